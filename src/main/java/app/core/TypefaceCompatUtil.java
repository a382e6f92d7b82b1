/*
 * File helpers for loading fonts: copying a raw resource or stream into a file, creating a
 * uniquely named temp file in the cache directory, and memory-mapping a content URI read-only.
 * Failures give false or null, not exceptions.
 */
package app.core;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public abstract class TypefaceCompatUtil {
   /**
    * Accepts null and drops any IOException raised by close.
    */
   public static void closeQuietly(Closeable closeable) {
      if (closeable != null) {
         try {
            closeable.close();
         } catch (IOException ignored) {
         }
      }
   }

   /**
    * The resource stream is closed in every case, even when copying fails. An exception thrown by
    * openRawResource is not caught here.
    */
   public static boolean writeRawResourceToFile(File file, Resources resources, int resourceId) {
      InputStream stream = null;
      try {
         stream = resources.openRawResource(resourceId);
         return copyStreamToFile(file, stream);
      } finally {
         closeQuietly(stream);
      }
   }

   /**
    * Does not close the input stream, so the caller owns it.
    */
   public static boolean copyStreamToFile(File file, InputStream stream) {
      // Allows disk writes on this thread for the copy. The finally block restores the previous
      // policy returned here, even when the copy fails.
      StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskWrites();
      FileOutputStream output = null;
      try {
         // Opens without append, so existing contents are truncated.
         output = new FileOutputStream(file, false);
         byte[] buffer = new byte[1024];
         while (true) {
            // Copies in 1 KB chunks until read returns -1 at end of stream.
            int read = stream.read(buffer);
            if (read == -1) {
               break;
            }
            output.write(buffer, 0, read);
         }
         return true;
      } catch (IOException e) {
         Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.getMessage());
         return false;
      } finally {
         closeQuietly(output);
         StrictMode.setThreadPolicy(policy);
      }
   }

   public static File createTempFontFile(Context context) {
      File cacheDir = context.getCacheDir();
      if (cacheDir == null) {
         return null;
      } else {
         // File names follow the pattern .font<pid>-<tid>-<attempt>. Including the thread id keeps
         // concurrent threads from colliding.
         StringBuilder prefixBuilder = new StringBuilder();
         prefixBuilder.append(".font");
         prefixBuilder.append(android.os.Process.myPid());
         prefixBuilder.append("-");
         prefixBuilder.append(android.os.Process.myTid());
         prefixBuilder.append("-");
         String prefix = prefixBuilder.toString();

         // Tries names ending 0 to 99. createNewFile returns false when a name already exists, so
         // the next number is tried.
         for(int attempt = 0; attempt < 100; ++attempt) {
            StringBuilder nameBuilder = new StringBuilder();
            nameBuilder.append(prefix);
            nameBuilder.append(attempt);
            File candidate = new File(cacheDir, nameBuilder.toString());

            boolean created;
            try {
               created = candidate.createNewFile();
            } catch (IOException e) {
               continue;
            }

            if (created) {
               return candidate;
            }
         }

         // Null when all 100 names are taken or failed.
         return null;
      }
   }

   /**
    * The resolver gets null as its cancellation signal.
    */
   public static MappedByteBuffer mapFontUri(Context context, Uri uri) {
      ContentResolver resolver = context.getContentResolver();
      try (ParcelFileDescriptor descriptor = resolver.openFileDescriptor(uri, "r", null)) {
         // Closing the descriptor is left to try-with-resources, which skips a null resource.
         if (descriptor == null) {
            return null;
         }
         try (FileInputStream stream = new FileInputStream(descriptor.getFileDescriptor())) {
            FileChannel channel = stream.getChannel();
            long size = channel.size();
            // Maps the whole file. The mapping stays valid after the channel and descriptor are
            // closed on exit.
            return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
         }
      } catch (IOException e) {
         return null;
      }
   }
}
