/*
 * Offers level-named static log methods and a file appender. AliasCallback and AliasManager route
 * their messages through hint. DEBUG and tag are public settings that none of the methods here
 * read.
 */
package com.calvetor.utils;

import android.annotation.SuppressLint;
import android.os.Environment;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Logging calls are no-ops; only writeLogFile appends to log.txt on external storage.
 */
public class Logger {
    public final static boolean DEBUG = false;

    public static String tag = "debug";

    public static void verbose( String msg ) {
    }

    public static void verbose( String msg, Throwable tr ) {
    }

    public static void trace( String msg ) {
    }

    public static void event( String msg ) {
    }

    public static void hint( String msg ) {
    }

    public static void debug( String msg ) {
    }

    public static void debug( String msg, Throwable tr ) {
    }

    public static void info( String msg ) {
    }

    public static void info( String msg, Throwable tr ) {
    }

    public static void warn( String msg ) {
    }

    public static void warn( String msg, Throwable tr ) {
    }

    public static void error( String msg ) {
    }

    public static void error( String msg, Throwable tr ) {
    }

    public static void fatal( String msg ) {
    }

    public static  void verbose( String tag, String msg ) {
    }

    public static  void debug( String tag, String msg ) {
    }

    public static  void info( String tag, String msg ) {
    }

    public static  void warn( String tag, String msg ) {
    }

    public static  void error( String tag, String msg ) {
    }

    public static <T> void logObject(T obj) {
    }

    @SuppressLint("SimpleDateFormat")
    public static void writeLogFile(String content) {
        // The pattern ends in a space, so the timestamp and the content are separated by one
        // blank.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss ");
        FileWriter fw = null;
        try {
            // Passing true opens log.txt in append mode, so each call adds one entry at the end
            // instead of overwriting the file.
            fw = new FileWriter(Environment.getExternalStorageDirectory()
                    + File.separator + "log.txt", true);
            StringBuffer sb = new StringBuffer();
            sb.append(sdf.format(new Date())).append(content);
            fw.write(sb.toString());
            // Characters 13 and 10 form a CR LF pair that ends the entry.
            fw.write(13); // 换行
            fw.write(10);
            fw.flush();
            fw.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closes the writer again, which covers an exception thrown before the close inside
            // the try.
            if (fw != null) {
                try {
                    fw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
