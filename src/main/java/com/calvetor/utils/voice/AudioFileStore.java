/*
 * Manages a pwallet_music folder on external storage: it creates the folder on construction, tests
 * for and creates files in it, and copies input streams into them. importFile and
 * writeStreamToFile both pass through createFile, then copy through a 1 KB buffer. Every path is a
 * plain concatenation onto musicDir, so names given are relative to that folder.
 */
package com.calvetor.utils.voice;

import android.os.Environment;

import com.calvetor.utils.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AudioFileStore {

    /**
     * The trailing slash lets callers append relative names directly; an empty name refers to the
     * folder itself.
     */
    public String musicDir = Environment.getExternalStorageDirectory()
            .getAbsolutePath()
            + "/pwallet_music/";


    public AudioFileStore() {
        ensureMusicDir();
    }

    /**
     * Exceptions are printed and swallowed, so construction never fails here even if the folder
     * cannot be made.
     */
    public void ensureMusicDir() {
        try {

            if (!fileExists("")) {
                makeDir("");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public File createFile(String fileName) {
        File sdcardDir = new File(musicDir + fileName);
        try {
            // When creation throws, the error is only printed and the File is still returned, so
            // the failure surfaces when a stream is later opened on it.
            sdcardDir.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sdcardDir;
    }

    public File makeDir(String dirName) {
        File sdcardDir = new File(musicDir + dirName);
        String status = Environment.getExternalStorageState();

        if (status.equals(Environment.MEDIA_MOUNTED)) {
            // mkdir creates only the last path element and runs only while storage is mounted; its
            // result is logged, not returned.
            Logger.error("createSDDir:" + sdcardDir.mkdir());
        }
        return sdcardDir;
    }

    public boolean fileExists(String file) {
        File f = new File(musicDir + file);
        return f.exists();
    }

    public void importFile(String src, String dest) {
        try {
            File fs = new File(src);
            InputStream input = new FileInputStream(fs);
            // An empty dir places dest directly in the music folder; writeStreamToFile closes the
            // FileInputStream.
            writeStreamToFile("", dest, input);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * @param dir
     * @param fileName
     * @param stream
     * @return 创建的File对象
     */
    public File writeStreamToFile(String dir, String fileName,
                                  InputStream stream) {
        // On failure the partial file is deleted and null is returned.
        File file = createFile(dir + fileName);
        Logger.fatal("file-" + file.getAbsolutePath());
        OutputStream out =  null;
        try {
            out = new FileOutputStream(file);

            byte[] buffer = new byte[1024];
            while(true) {
                // read returns -1 only at end of stream; any other count, including 0, is written
                // as it is.
                int numRead = stream.read(buffer);
                if(numRead == -1) {
                    break;
                }
                out.write(buffer, 0, numRead);
                out.flush();
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            file.delete();
            file = null;
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
            file = null;
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
                // The caller's input stream is closed here on success as well, so it cannot be
                // reused afterwards.
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }
}
