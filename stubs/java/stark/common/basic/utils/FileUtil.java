// Stand-in for the maker's SDK class stark.common.basic.utils.FileUtil: new file paths under the
// album root (utilcode PathUtils.getFilesPathExternalFirst()).
package stark.common.basic.utils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import java.io.File;

public class FileUtil {

    private static long lastName;

    /**
     * Returns "<album root><dir>/<name><ext>" for a file that does not exist yet, making the
     * folder. Names are rising millisecond stamps, so calls within one millisecond still differ.
     */
    public static synchronized String generateFilePath(String dir, String ext) {
        String folder = PathUtils.getFilesPathExternalFirst() + dir;
        FileUtils.createOrExistsDir(folder);
        File file;
        do {
            lastName = Math.max(lastName + 1, System.currentTimeMillis());
            file = new File(folder, lastName + ext);
        } while (file.exists());
        return file.getPath();
    }
}
