/*
 * Caches remote images in the app's internal files directory and records each link-to-file mapping
 * in the LocalImage table. download() queues one task per link. That task counts existing rows in
 * the background and, on the main thread, starts a Glide load only when the count is zero. A
 * loaded bitmap is re-encoded as PNG, written under a name built from the link's hash and
 * extension, and its path is stored with a queued insert. The Glide load and the file write both
 * use the static context, which every constructor call overwrites.
 */
package com.elnelin.sheikhsoukgallery.Repositories;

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
import com.elnelin.sheikhsoukgallery.Models.Daos.LocalImageDao;
import com.elnelin.sheikhsoukgallery.Models.Database.SheikhSoukGalleryDB;
import com.elnelin.sheikhsoukgallery.Models.Entities.LocalImage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class RepositoryLocalImages {

    private LocalImageDao localImageDao;

    private static Context context;

    public RepositoryLocalImages(Application application){
        context = application.getApplicationContext();
        SheikhSoukGalleryDB sheikhSoukGalleryDB = SheikhSoukGalleryDB.getDatabaseInstance(application);
        localImageDao = sheikhSoukGalleryDB.getLocalImageDao();
    }
    public void insert(LocalImage localImage){
        new TaskInsert(localImageDao).execute(localImage);
    }

    public void delete(LocalImage localImage){
        new TaskDelete(localImageDao).execute(localImage);
    }

    public void truncate(){
        new TaskTruncate(localImageDao).execute();
    }

    private static final String DOT = ".";
    private static String getHashCodeBasedFileName(String fileUrl) {
        int hashCode = fileUrl.hashCode();
        String fileName = getFileNameFromUrl(fileUrl);
        String extension = getExtension(fileName);
        return hashCode + DOT + extension;
    }

    private static String getFileNameFromUrl(String url) {
        // The result keeps the leading slash, so ".../a/b.png" gives "/b.png". A string with no
        // slash makes lastIndexOf return -1 and substring throw; the catch in
        // insertLocalImageWithResources turns that into a skipped save.
        return url.substring(url.lastIndexOf("/"));
    }

    private static String getExtension(String fileName) {
        String extension = "";
        if (fileName != null && !fileName.isEmpty()) {
            int i = fileName.lastIndexOf(DOT);
            // Here i is always below the length; a trailing dot, as in "/b.", yields an empty
            // extension.
            if (i != -1 && i < fileName.length()) {
                extension = fileName.substring(i + 1);
            }
        }
        return extension;
    }

    public void download(List<String> images) {
        for (String image : images) {
            new TaskInsertAndCheckIfLocalImageExists(localImageDao, image).execute();
        }
    }
    public void download(String image) {
        new TaskInsertAndCheckIfLocalImageExists(localImageDao, image).execute();
    }

    public LiveData<List<LocalImage>> getLocalImages() {
        return localImageDao.getLocalImages();
    }

    public LiveData<LocalImage> getLocalImageByLink(String link) {
        return localImageDao.getLocalImageByLink(link);
    }

    public LiveData<List<LocalImage>> getLocalImagesByLinks(String[] links) {
        return localImageDao.getLocalImagesByLinks(links);
    }

    private static class TaskInsert extends AsyncTask<LocalImage,Void,Void>{
        private LocalImageDao localImageDao;
        TaskInsert(LocalImageDao localImageDao){
            this.localImageDao = localImageDao;
        }
        @Override
        protected Void doInBackground(LocalImage... localImage) {
            localImageDao.insert(localImage[0]);
            return null;
        }

    }

    private static class TaskDelete extends AsyncTask<LocalImage, Void, Void> {

        private LocalImageDao localImageDao;

        TaskDelete(LocalImageDao localImageDao) {
            this.localImageDao = localImageDao;
        }

        @Override
        protected Void doInBackground(LocalImage... localImage) {
            localImageDao.delete(localImage[0]);
            return null;
        }

    }

    private static class TaskTruncate extends AsyncTask<Void, Void, Void>{
        private LocalImageDao localImageDao;

        TaskTruncate(LocalImageDao localImageDao){
            this.localImageDao = localImageDao;
        }
        @Override
        protected Void doInBackground(Void... voids) {
            localImageDao.truncate();
            return null;
        }
    }


    /**
     * The count runs in doInBackground and the decision in onPostExecute, so the Glide request is
     * always started from the main thread.
     */
    private static class TaskInsertAndCheckIfLocalImageExists extends AsyncTask<Void, Void, Integer>{
        String image;
        LocalImageDao localImageDao;
        TaskInsertAndCheckIfLocalImageExists(LocalImageDao localImageDao, String image){
            this.localImageDao = localImageDao;
            this.image = image;
        }

        @Override
        protected Integer doInBackground(Void... voids) {
            return localImageDao.getLocalImageCountByLink(image);
        }

        @Override
        protected void onPostExecute(Integer imageCount) {
            try {
                // A link that already has a row is not fetched again.
                if (imageCount == 0) {
                    Glide.with(context)
                            .load(image)
                            .into(new CustomTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    insertLocalImageWithResources(image, resource);
                                }

                                // The fallback logo is stored under "/app_logo_splash.png", not
                                // under the failed link. The failed link's count therefore stays
                                // zero, and a later download call tries it again.
                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    super.onLoadFailed(errorDrawable);
                                    // Fall back to the bundled app logo
                                    insertLocalImageWithResources("/app_logo_splash.png",
                                            context.getDrawable(com.elnelin.unitswebclient.R.drawable.app_logo));
                                }

                                // Nothing from the resource is kept after it is saved, so there is
                                // nothing to release when Glide clears the target.
                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }
                            });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }


        private void insertLocalImageWithResources(String link, Drawable resource) {
            try {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // The cast assumes a BitmapDrawable. Any other Drawable type throws, is caught
                // below, and leaves no file and no row.
                Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                // PNG is lossless, so the quality argument has no effect. A JPEG from the server
                // is saved as PNG data under a name that keeps the URL's ".jpg" extension.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                byte[] byteArray = stream.toByteArray();
                String localFilePath = saveFileToStorage(link, byteArray);
                LocalImage localImage = new LocalImage(link, localFilePath);
                // The row is queued only after the file write has returned, so every stored path
                // points at a file that was written.
                new TaskInsert(localImageDao).execute(localImage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private String saveFileToStorage(String fileUrl, byte[] fileBytes) throws IOException {
            File file = context.getFilesDir();
            String fileName = getHashCodeBasedFileName(fileUrl);
            file = new File(file, fileName);
            // try-with-resources closes the stream even if the write fails, and an existing file
            // with the same name is overwritten.
            try (FileOutputStream fos = new FileOutputStream(file)) {
                fos.write(fileBytes);
            }
            return file.getPath();
        }

    }
}
