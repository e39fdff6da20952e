package app.status.model;

import java.io.File;

/**
 * Holds a file together with an int index. Both fields are public and mutable.
 */
public class StatusFile {
   public File file;
   public int index;

   public StatusFile(File file, int index) {
       this.file = file;
       this.index = index;
   }

}
