package app.status.model;

import java.io.File;

/**
 * Holds a file together with its selection flag: 1 selected, 0 not. Both fields are public and
 * mutable.
 */
public class StatusFile {
   public File file;
   public int selected;

   public StatusFile(File file, int selected) {
       this.file = file;
       this.selected = selected;
   }

}
