// Stand-in for a storage bucket reference: reads <folder>/<bucket>/<path>, the folder named by the
// system property "storage.folder".
package ga;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public final class i_2 {
    private final String path;

    i_2(String path) {
        this.path = path;
    }

    /** The child reference under this one. */
    public i_2 d(String child) {
        return new i_2(path + "/" + child);
    }

    /** The object's bytes. */
    public byte[] a() throws IOException {
        String folder = System.getProperty("storage.folder");
        if (folder == null) {
            throw new IOException("system property storage.folder is not set");
        }
        return Files.readAllBytes(Paths.get(folder, path));
    }

    @Override
    public String toString() {
        return "gs://" + path;
    }
}
