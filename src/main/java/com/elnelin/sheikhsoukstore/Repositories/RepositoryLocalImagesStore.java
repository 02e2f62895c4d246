/*
 * Keeps a local copy of remote images: a background task counts the stored rows for each link, and
 * only a link with no row is fetched with Glide, encoded as PNG, written into the app's files
 * directory and recorded as a row pairing the link with the file path. A failed fetch stores a
 * drawable resource instead, under the link with "_error" appended. Inserts, deletes and the
 * truncate run as small AsyncTasks around the DAO, and the read methods hand back the DAO's
 * LiveData.
 */
package com.elnelin.sheikhsoukstore.Repositories;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.elnelin.sheikhsoukstore.Models.Dao.LocalImageStoreDao;
import com.elnelin.sheikhsoukstore.Models.Database.SheikhSoukStoreDB;
import com.elnelin.sheikhsoukstore.Models.Entities.LocalImageStore;
import com.elnelin.unitswebclient.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class RepositoryLocalImagesStore {

    /**
     * Static because the static nested task classes read it to start Glide and to reach the files
     * directory; every constructor overwrites it with the application context.
     */
    private static Context context;

    private static final String DOT = ".";

    private LocalImageStoreDao localImageStoreDao;

    public RepositoryLocalImagesStore(Application application) {
        context = application.getApplicationContext();
        SheikhSoukStoreDB database = SheikhSoukStoreDB.getDatabaseInstance(application);
        localImageStoreDao = database.getLocalImageStoreDao();
    }


    /**
     * Joins the link's String.hashCode, which can be negative, with the extension of its last path
     * segment: a link ending in "/img/a.jpg" gives the hash digits followed by ".jpg". A link with
     * no dot after its last slash gives a name ending in a bare dot.
     */
    private static String getHashCodeBasedFileName(final String link) {
        return Integer.toString(link.hashCode()) + DOT + getExtension(getFileNameFromUrl(link));
    }

    /**
     * Keeps the slash in the result, so ".../img/a.jpg" gives "/a.jpg"; getExtension only looks
     * past the last dot, so the slash does no harm. A link with no slash makes lastIndexOf return
     * -1, and substring throws.
     */
    private static String getFileNameFromUrl(final String link) {
        return link.substring(link.lastIndexOf("/"));
    }

    /**
     * Returns the text after the last dot, or "" for null, empty or dotless input: "/a.tar.gz"
     * gives "gz", and "/a." gives "" because substring at the length is empty.
     */
    private static String getExtension(String fileName) {
        String extension = "";
        if (fileName != null && !fileName.isEmpty()) {
            int index = fileName.lastIndexOf(DOT);
            if (index != -1 && index < fileName.length()) {
                extension = fileName.substring(index + 1);
            }
        }
        return extension;
    }

    /**
     * Queues the insert on the AsyncTask executor and returns at once; the row shows up later
     * through the LiveData queries.
     */
    public void insert(LocalImageStore localImageStore) {
        new TaskInsert(localImageStoreDao).execute(localImageStore);
    }

    public void delete(LocalImageStore localImageStore) {
        new TaskDelete(localImageStoreDao).execute(localImageStore);
    }

    public void truncate() {
        new TaskTruncate(localImageStoreDao).execute();
    }

    /**
     * Starts one check-and-fetch task per link, so each link is checked on its own; an empty list
     * does nothing.
     */
    public void download(List<String> links) {
        for (String link : links) {
            new TaskInsertAndCheckIfLocalImageExists(localImageStoreDao, link).execute();
        }
    }

    public void download(String link) {
        new TaskInsertAndCheckIfLocalImageExists(localImageStoreDao, link).execute();
    }

    public LiveData<List<LocalImageStore>> getLocalImages() {
        return localImageStoreDao.getLocalImages();
    }

    public LiveData<LocalImageStore> getLocalImageByLink(String imageLink) {
        return localImageStoreDao.getLocalImageByLink(imageLink);
    }

    public LiveData<List<LocalImageStore>> getLocalImagesByLinks(String[] imageLinks) {
        return localImageStoreDao.getLocalImagesByLinks(imageLinks);
    }

    /**
     * Runs the count query off the main thread, then in onPostExecute, on the main thread, starts
     * the Glide load whose callbacks write the file and queue the insert.
     */
    private static class TaskInsertAndCheckIfLocalImageExists extends AsyncTask<Void, Void, Integer> {

        /**
         * Not final: onLoadFailed rewrites it, so the file name and the stored row both use the
         * suffixed link.
         */
        String imageLink;
        LocalImageStoreDao localImageStoreDao;

        TaskInsertAndCheckIfLocalImageExists(LocalImageStoreDao localImageStoreDao, String imageLink) {
            this.localImageStoreDao = localImageStoreDao;
            this.imageLink = imageLink;
        }

        @Override
        protected Integer doInBackground(Void... voids) {
            return localImageStoreDao.getLocalImageCountByLink(imageLink);
        }

        @Override
        protected void onPostExecute(Integer count) {
            // This catch covers only the start of the load; the callbacks run later, outside it,
            // and insertLocalImageWithResources has its own catch.
            try {
                // Only fetch images that are not stored locally yet
                if (count == 0) {
                    Glide.with(context).load(imageLink).into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            insertLocalImageWithResources(resource);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            // Store a placeholder under a link marked as failed
                            imageLink = imageLink + "_error";
                            // With imageLink ".../a.jpg", the row key becomes ".../a.jpg_error"
                            // and the file name becomes the hash of that text plus ".jpg_error",
                            // since the extension is whatever follows the last dot.
                            insertLocalImageWithResources(context.getDrawable(R.drawable.shadow));
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Re-encodes the bitmap as PNG, a lossless format that ignores the quality value 100. A
         * drawable that is not a BitmapDrawable throws ClassCastException, which is caught, so
         * neither a file nor a row is made.
         */
        private void insertLocalImageWithResources(Drawable image) {
            try {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                ((BitmapDrawable) image).getBitmap().compress(Bitmap.CompressFormat.PNG, 100, stream);
                byte[] byteArray = stream.toByteArray();
                // saveFileToStorage runs on the calling thread before the task is built, so a
                // failed write throws first and no row is queued.
                new TaskInsert(localImageStoreDao).execute(new LocalImageStore(imageLink, saveFileToStorage(imageLink, byteArray)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Opening the stream truncates any existing file of the same name, so a repeated link
         * overwrites its file. The stream is closed after the write, also when it throws. The
         * returned path is what the row stores.
         */
        private String saveFileToStorage(final String link, byte[] data) throws IOException {
            // getFilesDir is app-private internal storage, and the name comes only from the link,
            // so one link always maps to the same file.
            File file = new File(context.getFilesDir(), getHashCodeBasedFileName(link));

            try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                fileOutputStream.write(data);
            }

            return file.getPath();
        }

    }

    private static class TaskTruncate extends AsyncTask<Void, Void, Void> {

        private LocalImageStoreDao localImageStoreDao;

        TaskTruncate(LocalImageStoreDao localImageStoreDao) {
            this.localImageStoreDao = localImageStoreDao;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            localImageStoreDao.truncate();
            return null;
        }
    }

    private static class TaskDelete extends AsyncTask<LocalImageStore, Void, Void> {

        private LocalImageStoreDao localImageStoreDao;

        TaskDelete(LocalImageStoreDao localImageStoreDao) {
            this.localImageStoreDao = localImageStoreDao;
        }

        @Override
        protected Void doInBackground(LocalImageStore... localImageStores) {
            localImageStoreDao.delete(localImageStores[0]);
            return null;
        }
    }

    /**
     * Only the first vararg element is inserted; both callers in this class pass exactly one
     * entity.
     */
    private static class TaskInsert extends AsyncTask<LocalImageStore, Void, Void> {

        private LocalImageStoreDao localImageStoreDao;

        TaskInsert(LocalImageStoreDao localImageStoreDao) {
            this.localImageStoreDao = localImageStoreDao;
        }

        @Override
        protected Void doInBackground(LocalImageStore... localImageStores) {
            localImageStoreDao.insert(localImageStores[0]);
            return null;
        }
    }
}
