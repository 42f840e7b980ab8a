/*
 * Plain JUnit tests for FileUtils and StringUtils, with no Robolectric. Files are written as UTF-8
 * into a TemporaryFolder that JUnit removes after each test.
 */
package net.lanletec.apps.tallycounter.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileAndStringUtilsTest {

  @Rule
  public TemporaryFolder temporaryFolder = new TemporaryFolder();

  @Test
  public void nestedDirectoryIsMeasuredAndDeletedWhole() throws IOException {
    File root = temporaryFolder.newFolder("root");
    write(new File(root, "a.txt"), "abc");
    File deeper = new File(root, "sub/deeper");
    assertTrue(deeper.mkdirs());
    write(new File(root, "sub/b.txt"), "hello");
    write(new File(deeper, "c.txt"), "hi");

    // 3 + 5 + 2 = 10 bytes, summed through every level of subfolders; the directories themselves
    // add nothing.
    assertEquals(10, FileUtils.sizeOfDirectory(root));
    assertTrue(FileUtils.deleteDirectory(root));
    assertFalse(root.exists());
  }

  @Test
  public void plainFileAndNullTakeTheirOwnPaths() throws IOException {
    File file = temporaryFolder.newFile("plain.txt");
    write(file, "abc");

    // sizeOfDirectory gives 0 for a plain file and for null, while deleteDirectory removes a plain
    // file and returns false for null.
    assertEquals(0, FileUtils.sizeOfDirectory(file));
    assertEquals(0, FileUtils.sizeOfDirectory(null));
    assertTrue(FileUtils.deleteDirectory(file));
    assertFalse(file.exists());
    assertFalse(FileUtils.deleteDirectory(null));
  }

  @Test
  public void displaySizeSwitchesUnitOnlyAbove1024() {
    // Exactly 1024 still shows in bytes; 1536 is 1.5 × 1024, shown with two decimals as "1.50KB".
    assertEquals("1024 bytes", FileUtils.byteCountToDisplaySize(1024));
    assertEquals("1.50KB", FileUtils.byteCountToDisplaySize(1536));
  }

  @Test
  public void nullTextIsBlankOnlyAsString() {
    // The casts pick the overload. The String version treats the text "null" as blank, and the
    // CharSequence version does not. A single space is not blank, because only empty text counts.
    assertTrue(StringUtils.isBlank((String) null));
    assertTrue(StringUtils.isBlank(""));
    assertTrue(StringUtils.isBlank("null"));
    assertTrue(StringUtils.isNotBlank(" "));
    assertFalse(StringUtils.isNotBlank("null"));

    assertTrue(StringUtils.isBlank((CharSequence) null));
    assertTrue(StringUtils.isBlank(new StringBuilder()));
    assertFalse(StringUtils.isBlank(new StringBuilder("null")));
    assertTrue(StringUtils.isNotBlank(new StringBuilder("null")));
  }

  @Test
  public void toStringEndsEveryLineWithLineFeed() {
    byte[] text = "first\r\nsecond".getBytes(StandardCharsets.UTF_8);
    // The CRLF ending becomes LF, and an LF is added after the last line even though the input had
    // none.
    assertEquals("first\nsecond\n", StringUtils.toString(new ByteArrayInputStream(text)));
  }

  private static void write(File file, String text) throws IOException {
    Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
  }
}
