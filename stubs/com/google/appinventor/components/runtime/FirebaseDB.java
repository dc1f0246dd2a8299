// Stand-in for the FirebaseDB component: the database is a folder, <firebase.dir>/<ProjectBucket>/,
// whose file names are its tags (system property firebase.dir, default stubs/firebase).
package com.google.appinventor.components.runtime;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class FirebaseDB implements Component {
    private String bucket = "";

    public FirebaseDB(Form form) {
    }

    public void ProjectBucket(String bucket) {
        this.bucket = bucket;
    }

    public void GetTagList() {
        String[] names = new File(System.getProperty("firebase.dir", "stubs/firebase"), this.bucket).list();
        List<String> tags = names == null ? List.of() : Arrays.stream(names).sorted().toList();
        EventDispatcher.dispatchEvent(this, "TagList", tags);
    }
}
