/*
 * JUnit tests that drive the categories screen on the stub runtime. Before each test, a temporary
 * folder holding three empty files named after tags serves as the database bucket, standard output
 * and standard error are captured, and onCreate builds the screen. Each test then compares the
 * printed lines, return values or thrown errors with what the handlers and the frame's routing
 * should produce.
 */
package io.zaldatec.nkeducation555.onlinetest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CategoriesTest {
    @Rule
    public TemporaryFolder database = new TemporaryFolder();

    private final PrintStream stdout = System.out;
    private final PrintStream stderr = System.err;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final ByteArrayOutputStream err = new ByteArrayOutputStream();
    private categories screen;

    @Before
    public void open() throws IOException {
        // The folder's name matches the bucket that the FirebaseDB1 init thunk sets, since the
        // stub reads <firebase.dir>/<bucket>.
        this.database.newFolder("categories");
        // The tags are created unsorted; the stub sorts the names, so the opening output lists
        // Art, History and then Zoology.
        for (String tag : new String[] {"Zoology", "Art", "History"}) {
            this.database.newFile("categories/" + tag);
        }
        // This must be set before onCreate, because Initialize reads the folder while the screen
        // is being created.
        System.setProperty("firebase.dir", this.database.getRoot().getPath());
        // The autoflushing streams make every printed line reach the buffers before the assertions
        // read them.
        System.setOut(new PrintStream(this.out, true));
        System.setErr(new PrintStream(this.err, true));
        this.screen = new categories();
        this.screen.onCreate();
    }

    @After
    public void restore() {
        System.setOut(this.stdout);
        System.setErr(this.stderr);
        System.clearProperty("firebase.dir");
    }

    @Test
    public void openingShowsTitleSortedTagsAndAd() {
        assertEquals("[screen] title: Categories\n[list] Art\n[list] History\n[list] Zoology\n[ad] shown\n", this.out.toString());
    }

    @Test
    public void categoryThenTestOpensTheTest() {
        // Clears the opening output so that only this test's lines are compared.
        this.out.reset();
        // "Nothing" is not in the list, so the stub prints it as not shown and dispatches no
        // event.
        this.screen.ColinTreeListView1.ElementClick("Nothing");
        this.screen.ColinTreeListView1.ElementClick("History");
        this.screen.Dialogs1.AfterListPick("Test 2");
        assertEquals("[not shown] Nothing\n[dialog] Choose a test: Test 1 | Test 2 | Test 3\n"
                + "[screen] open test with [History, Test 2]\n", this.out.toString());
    }

    @Test
    public void backClosesOnlyOnYes() {
        this.out.reset();
        this.screen.onBackPressed();
        this.screen.Dialogs1.AfterMessageSelection("No");
        assertFalse(this.screen.isClosed());
        this.screen.onBackPressed();
        this.screen.Dialogs1.AfterMessageSelection("Yes");
        assertTrue(this.screen.isClosed());
        // The exit dialog is printed once for each back press.
        String exit = "[dialog] Exit: Do you want to exit? [Yes] [No]\n";
        assertEquals(exit + exit + "[screen] closed\n", this.out.toString());
    }

    @Test
    public void formEnvironmentThroughModuleMethods() throws Throwable {
        Symbol name = Symbol.valueOf("answer");
        Symbol unbound = Symbol.valueOf("unbound");
        this.screen.add$Mnto$Mnform$Mnenvironment.applyN(name, 42);
        assertEquals(42, this.screen.lookup$Mnin$Mnform$Mnenvironment.applyN(name));
        assertNull(this.screen.lookup$Mnin$Mnform$Mnenvironment.applyN(unbound));
        assertEquals("default", this.screen.lookup$Mnin$Mnform$Mnenvironment.applyN(unbound, "default"));
        assertEquals(Boolean.TRUE, this.screen.is$Mnbound$Mnin$Mnform$Mnenvironment.applyN(name));
        assertEquals(Boolean.FALSE, this.screen.is$Mnbound$Mnin$Mnform$Mnenvironment.applyN(unbound));
        // A String where a Symbol is required is rejected with WrongType before
        // lookupInFormEnvironment runs.
        WrongType wrong = assertThrows(WrongType.class, () -> this.screen.lookup$Mnin$Mnform$Mnenvironment.applyN("answer"));
        assertTrue(wrong.getMessage().startsWith("argument 1 of lookup-in-form-environment"));
    }

    @Test
    public void matchCodesAndUnknownSelector() {
        CallContext context = new CallContext();
        ModuleMethod lookup = this.screen.lookup$Mnin$Mnform$Mnenvironment;
        assertEquals(0, this.screen.frame.match1(lookup, Symbol.valueOf("answer"), context));
        // A String argument gives this negative code instead of 0, which means a match.
        assertEquals(-786431, this.screen.frame.match1(lookup, "answer", context));
        assertEquals(0, this.screen.frame.match2(lookup, Symbol.valueOf("answer"), "default", context));
        assertEquals(-786431, this.screen.frame.match2(lookup, "answer", "default", context));
        // Selector 5 is not routed, so the frame falls back to the ModuleBody defaults: match code
        // -1, and applyN throws with the procedure's name.
        ModuleMethod unknown = new ModuleMethod(this.screen.frame, 5, "unknown");
        assertEquals(-1, this.screen.frame.match0(unknown, context));
        Throwable refused = assertThrows(IllegalArgumentException.class, () -> unknown.applyN());
        assertTrue(refused.getMessage().contains("unknown"));
    }

    @Test
    public void dispatchEventRunsOnlyBoundHandledEvents() {
        Object[] pick = {"Test 1"};
        // ColinTreeListView1 is not the instance bound under Dialogs1, so nothing runs.
        assertFalse(this.screen.dispatchEvent(this.screen.ColinTreeListView1, "Dialogs1", "AfterListPick", pick));
        assertFalse(this.screen.dispatchEvent(this.screen.Dialogs1, "Dialogs1", "NoSuchEvent", pick));
        assertTrue(this.screen.dispatchEvent(this.screen.Dialogs1, "Dialogs1", "AfterListPick", pick));
        // The handler's List cast throws ClassCastException; dispatchEvent catches it and logs it
        // with the "categories: " prefix.
        assertFalse(this.screen.dispatchEvent(this.screen.FirebaseDB1, "FirebaseDB1", "TagList", new Object[] {"not a list"}));
        assertTrue(this.err.toString().startsWith("categories: class java.lang.String cannot be cast"));
    }
}
