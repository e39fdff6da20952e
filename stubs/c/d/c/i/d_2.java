package c.d.c.i;

import c.d.c.i.q.Repo;

/**
 * Stand-in for the Firebase Realtime Database's DatabaseReference.
 */
public class d_2 extends j {
    public d_2(Repo repo, c.d.c.i.q.j path) {
        super(repo, path);
    }
}
