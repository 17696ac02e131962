/*
 * Builds logs/day with a file in one subfolder and a second, empty subfolder, zips day with
 * zipWithParentFolder and reads back the entry names. The expected list shows that entry paths
 * begin with the parent folder's name. It also shows that the empty folder is stored as a
 * trailing-slash entry, while folders that hold files get no entry of their own.
 */
package com.belnevio.sports;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/** Zipping a folder: the archive keeps the folder's layout. */
public class FileUtilsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** With the parent folder, every entry, an empty subfolder's too, lies under that parent. */
    @Test
    public void zipWithParentFolderKeepsNestedAndEmptyFoldersUnderTheParent() throws Exception {
        File parent = tmp.newFolder("logs");
        File src = new File(parent, "day");
        // mkdirs also creates day, so day needs no separate call.
        assertEquals(true, new File(src, "sub").mkdirs());
        assertEquals(true, new File(src, "empty").mkdirs());
        Files.write(new File(src, "sub/a.txt").toPath(), "a".getBytes("UTF-8"));
        File zip = new File(tmp.getRoot(), "out.zip");

        FileUtils.zipWithParentFolder(src.getPath(), zip.getPath());

        List<String> names = new ArrayList<>();
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            for (ZipEntry e = in.getNextEntry(); e != null; e = in.getNextEntry()) {
                names.add(e.getName());
            }
        }
        // Sorting makes the comparison independent of the order in which the folder was walked.
        Collections.sort(names);
        assertEquals(Arrays.asList("logs/day/empty/", "logs/day/sub/a.txt"), names);
    }
}
