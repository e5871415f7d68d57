package stark.common.basic.utils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

/**
 * Stand-in for the maker's framework (not served): new file paths under the app's files folder.
 */
public class FileUtil {
    /**
     * A path in dir (made if missing) named after srcPath's file; ext, if not empty, replaces its
     * extension; a number is added while the name is taken.
     */
    public static String generateFilePath(String dir, String ext, String srcPath) {
        String folder = PathUtils.getInternalAppFilesPath() + dir;
        FileUtils.createOrExistsDir(folder);
        String name = FileUtils.getFileNameNoExtension(srcPath);
        String suffix = ext == null || ext.isEmpty() ? "." + FileUtils.getFileExtension(srcPath) : ext;
        String path = folder + "/" + name + suffix;
        for (int i = 1; FileUtils.isFileExists(path); i++) {
            path = folder + "/" + name + "(" + i + ")" + suffix;
        }
        return path;
    }
}
