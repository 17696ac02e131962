/*
 * Deletes files recursively and writes a file or directory tree into a zip archive. zip and
 * zipWithParentFolder both call zipInternal, which opens the output stream, splits the source path
 * into its parent directory and last name, and lets addZipEntry recurse down the tree. The two
 * differ only in whether entry names get the parent folder's name as a prefix. Failures while
 * zipping are logged and not thrown to the caller.
 */
package com.belnevio.sports;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class FileUtils {
    /**
     * Only non-directory files are deleted: a directory is walked recursively, but the directory
     * itself and any subdirectories stay on disk.
     */
    public static void delete(String path) {
        Log.i("FileUtils", "deleteFile");
        File file = new File(path);
        if (file.isDirectory()) { // 处理目录
            File files[] = file.listFiles();
            for (int i = 0; i < files.length; i++) {
                delete(files[i].getAbsolutePath());
            }
        } else  {
            if (file.exists()) {
                file.delete();
            }
        }
    }

    public static void zip(String srcPath, String dstZipPath) {
        zipInternal(false, srcPath, dstZipPath);
    }

    private static void zipInternal(boolean isZipWithParentPath, String srcPath, String dstZipPath) {
        ZipOutputStream zos = null;
        try {
            zos = new ZipOutputStream(new FileOutputStream(dstZipPath));
            File srcFile = new File(srcPath);

            String name = srcFile.getName();
            // basePath ends with a separator, so basePath + name rebuilds the source path; for
            // example, /a/b/logs gives basePath /a/b/ and name logs.
            String basePath = srcFile.getParent() + File.separator;

            addZipEntry(isZipWithParentPath, basePath, name, zos);

            zos.flush();
            zos.finish();
            zos.close();

        } catch (Exception e) {
            Log.e("FileUtils", "zip failed", e);
        } finally {
            if (zos != null) {
                try {
                    zos.close();
                } catch (IOException e) {
                }
            }
        }
    }

    private static void addZipEntry(boolean isZipWithParentPath, String basePath, String name, ZipOutputStream zos) throws IOException {
        if (zos == null) {
            return;
        }

        // A 4 KB copy buffer, allocated again on every call, including each recursive call for a
        // directory.
        byte[] buffer = new byte[4096];
        int bytes_read;

        File f = new File(basePath + name);
        if (f.isFile()) {
            ZipEntry zip_entry;
            if (isZipWithParentPath) {
                // The entry gets basePath's last '/' segment as a prefix: /a/b/ splits to ["",
                // "a", "b"], so logs/x.txt is stored as b/logs/x.txt.
                String[] filePaths = basePath.split("/");
                zip_entry = new ZipEntry(filePaths[filePaths.length - 1] + File.separator + name);
            } else {
                // Without the prefix, the entry name is the path relative to the source's parent,
                // for example logs/x.txt.
                zip_entry = new ZipEntry(name);
            }

            // 写入文件内容
            FileInputStream in = new FileInputStream(f);
            try {
                // Copies the file in buffer-sized chunks. The input stream is closed even if
                // writing fails, but closeEntry is then skipped and the exception propagates up to
                // zipInternal.
                zos.putNextEntry(zip_entry);
                while ((bytes_read = in.read(buffer)) != -1) {
                    zos.write(buffer, 0, bytes_read);
                }
            } finally {
                in.close();
            }
            zos.closeEntry();
            return;
        }

        // list() returns null when the path is neither a regular file nor a listable directory,
        // and then nothing is added.
        String fs[] = f.list();
        if (fs != null) {
            // An empty directory still gets an entry ending in a separator so it survives
            // extraction; with the parent path it lies under the same parent folder as the files.
            if (fs.length <= 0) {
                String[] filePaths = basePath.split("/");
                ZipEntry zip_entry = new ZipEntry((isZipWithParentPath ? filePaths[filePaths.length - 1] + File.separator : "") + name + File.separator);
                zos.putNextEntry(zip_entry);
                zos.closeEntry();
            }

            for (int i = 0; i < fs.length; i++) {
                // Children keep the same basePath while the name grows one level at a time, for
                // example logs, then logs/sub, then logs/sub/x.txt.
                addZipEntry(isZipWithParentPath, basePath, name + "/" + fs[i], zos);
            }
        }
    }

    /**
     * Same as zip, except each entry name begins with the name of the source's parent folder.
     */
    public static void zipWithParentFolder(String srcPath, String dstZipPath) {
        zipInternal(true, srcPath, dstZipPath);
    }
}
