/*
 * Downloads, stores and looks up local copies of remote images, and loads them into views through
 * Glide. Every repository call goes to one RepositoryLocalImagesStore created in the constructor.
 * Most links are first rewritten by lowerImageLinkResolution into their "-300x300" form, so
 * downloadLowResolution, getLocalImageByLink and getLocalImagesByLinks all use the same rewritten
 * link. download and getFullResolutionLocalImageByLink use the link exactly as given. The two load
 * methods observe the rewritten entry, with the activity as lifecycle owner, and pass its local
 * file path to Glide.
 */
package com.elnelin.sheikhsoukstore.ViewModels;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.elnelin.sheikhsoukstore.Models.Entities.LocalImageStore;
import com.elnelin.sheikhsoukstore.Repositories.RepositoryLocalImagesStore;
import com.elnelin.unitswebclient.R;

import java.util.List;

public class ViewModelLocalImagesStore extends AndroidViewModel {

    private RepositoryLocalImagesStore repositoryLocalImagesStore;

    public ViewModelLocalImagesStore(@NonNull Application application) {
        super(application);
        repositoryLocalImagesStore = new RepositoryLocalImagesStore(application);
    }


    public void insert(LocalImageStore localImageStore){
        repositoryLocalImagesStore.insert(localImageStore);
    }

    public void delete(LocalImageStore localImageStore){repositoryLocalImagesStore.delete(localImageStore);}
    public void truncate(){repositoryLocalImagesStore.truncate();}
    public void download(String imageLink){repositoryLocalImagesStore.download(imageLink);}
    /**
     * Downloads the thumbnail link rather than the given one, so a later getLocalImageByLink on
     * the original link looks up the same rewritten link.
     */
    public void downloadLowResolution(String imageLink){
        repositoryLocalImagesStore.download(
                lowerImageLinkResolution(imageLink));}
    public LiveData<List<LocalImageStore>> getLocalImages(){return  repositoryLocalImagesStore.getLocalImages();}
    public LiveData<LocalImageStore> getLocalImageByLink(String imageUrl){
        return repositoryLocalImagesStore.getLocalImageByLink(lowerImageLinkResolution(imageUrl));
    }
    /**
     * Skips the rewrite. This only matches entries stored through download with the same untouched
     * link.
     */
    public LiveData<LocalImageStore> getFullResolutionLocalImageByLink(String imageUrl){
        return  repositoryLocalImagesStore.getLocalImageByLink(imageUrl);
    }
    /**
     * Rewrites the caller's array in place before the lookup, so afterwards the caller's array
     * holds the thumbnail links rather than the originals.
     */
    public LiveData<List<LocalImageStore>> getLocalImagesByLinks(String[] imagesUrls){
        for (int i=0; i<imagesUrls.length; i++)
            imagesUrls[i] = lowerImageLinkResolution(imagesUrls[i]);
        return  repositoryLocalImagesStore.getLocalImagesByLinks(imagesUrls);
    }

    public void loadLocalImageIntoImageView(AppCompatActivity appCompatActivity, ImageView imageView , String url){
        // Observes through a separate instance from AndroidViewModelFactory rather than through
        // this object. Each call adds a new observer tied to the activity, and that observer stops
        // when the activity is destroyed.
        ViewModelLocalImagesStore viewModelLocalImagesStore = new ViewModelProvider.AndroidViewModelFactory(getApplication()).create(ViewModelLocalImagesStore.class);
        viewModelLocalImagesStore
                .getLocalImageByLink(url).observe(appCompatActivity,localImageStore -> {
            // A null entry means nothing is stored yet for the rewritten link. The ImageView keeps
            // whatever it showed until an entry arrives and LiveData fires again.
            if (localImageStore != null){
                Glide.with(appCompatActivity.getApplicationContext()).load(localImageStore.getLocal_storage_file_path()).into(imageView);
            }
        });
    }

    /**
     * Works like loadLocalImageIntoImageView but sets a view's background. A CustomTarget is
     * needed because a plain View is not something Glide's into accepts directly.
     */
    public void loadLocalImageIntoViewBackground(AppCompatActivity appCompatActivity, View view, String url){
        ViewModelLocalImagesStore viewModelLocalImagesStore = new ViewModelProvider.AndroidViewModelFactory(getApplication()).create(ViewModelLocalImagesStore.class);
        viewModelLocalImagesStore
                .getLocalImageByLink(url).observe(appCompatActivity, new Observer<LocalImageStore>() {
            @Override
            public void onChanged(LocalImageStore localImageStore) {
                if (localImageStore != null){
                    Glide.with(
                            appCompatActivity.getApplicationContext())
                            .load(localImageStore.getLocal_storage_file_path())
                            .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            view.setBackground(resource);
                        }

                        // Left empty, so the background that was set earlier stays on the view
                        // when Glide clears this target.
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            // When the local file cannot be loaded, the view falls back to the
                            // app's background drawable so it is not left without one.
                            view.setBackground(appCompatActivity.getApplicationContext().getResources().getDrawable(R.drawable.background));

                        }
                    });
                }
            }
        });
    }

    // Appends "-300x300" to the part before the file extension to address the thumbnail version
    private String lowerImageLinkResolution(String fullImageUrl){
        // The pattern escapes the dot because split takes a regular expression. Trailing empty
        // pieces are dropped, so a link ending in "." leaves one piece fewer.
        String[] explodedString = fullImageUrl.split("\\.");
        // Only the piece just before the last dot is changed. For "a/b/photo.jpg" the pieces are
        // ["a/b/photo", "jpg"], and piece 0 becomes "a/b/photo-300x300". A link without a dot
        // gives one piece, so index -1 throws ArrayIndexOutOfBoundsException.
        String partBeforeExtension = explodedString[explodedString.length-2];
        partBeforeExtension += "-300x300";
        explodedString[explodedString.length-2] = partBeforeExtension;
        StringBuilder stringBuilder = new StringBuilder();
        for (String s: explodedString)
            stringBuilder.append(s).append(".");
        // Removes the "." added after the last piece. The example yields "a/b/photo-300x300.jpg".
        fullImageUrl = stringBuilder.substring(0, stringBuilder.length()-1);
        return fullImageUrl;
    }
}
