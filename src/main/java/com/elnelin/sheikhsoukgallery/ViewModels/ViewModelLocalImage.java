/*
 * Passes local-image storage and download calls from the UI to one RepositoryLocalImages built
 * with the Application. Reads come back as LiveData keyed by image link.
 */
package com.elnelin.sheikhsoukgallery.ViewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.elnelin.sheikhsoukgallery.Models.Entities.LocalImage;
import com.elnelin.sheikhsoukgallery.Repositories.RepositoryLocalImages;

import java.util.List;

public class ViewModelLocalImage extends AndroidViewModel {

    private RepositoryLocalImages repositoryLocalImages;

    public ViewModelLocalImage(@NonNull Application application) {
        super(application);

        repositoryLocalImages = new RepositoryLocalImages(application);
    }

    public void insert(LocalImage localImage) {
        repositoryLocalImages.insert(localImage);
    }

    public void delete(LocalImage localImage) {
        repositoryLocalImages.delete(localImage);
    }

    public void truncate() {
        repositoryLocalImages.truncate();
    }

    /**
     * Two overloads let callers request many links at once or just one. Both go straight to the
     * repository.
     */
    public void download(List<String> listImageLinks) {
        repositoryLocalImages.download(listImageLinks);
    }

    public void download(String imageLink) {
        repositoryLocalImages.download(imageLink);
    }

    public LiveData<List<LocalImage>> getLocalImages() {
        return repositoryLocalImages.getLocalImages();
    }

    public LiveData<LocalImage> getLocalImageByLink(String link) {
        return repositoryLocalImages.getLocalImageByLink(link);
    }

    /**
     * Links are forwarded unchanged. Matching them to stored images happens in the repository.
     */
    public LiveData<List<LocalImage>> getLocalImagesByLinks(String[] links) {
        return repositoryLocalImages.getLocalImagesByLinks(links);
    }
}
