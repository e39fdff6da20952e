package c.d.c.i.q;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Firebase Realtime Database's Path: its keys.
 */
public class j {
    public final List<String> keys = new ArrayList<>();

    public j(String path) {
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                keys.add(key);
            }
        }
    }

    public boolean isEmpty() {
        return keys.isEmpty();
    }

    /** The child path. */
    public j b(j child) {
        return new j(this + "/" + child);
    }

    @Override
    public String toString() {
        return String.join("/", keys);
    }
}
