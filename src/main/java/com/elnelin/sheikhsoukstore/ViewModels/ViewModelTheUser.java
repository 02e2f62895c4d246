/*
 * Handles the app's user record by forwarding every call to one RepositoryTheUser created from the
 * Application. It can download a user with a username and password, or create or update a user on
 * the server with the SignUpActivity passed along. The local record can be deleted, truncated or
 * read as LiveData.
 */
package com.elnelin.sheikhsoukstore.ViewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.elnelin.sheikhsoukstore.Models.Entities.TheUser;
import com.elnelin.sheikhsoukstore.Repositories.RepositoryTheUser;
import com.elnelin.sheikhsoukstore.Views.SignUpActivity;

import java.util.List;

public class ViewModelTheUser extends AndroidViewModel {

    private RepositoryTheUser repositoryTheUser;
    private LiveData<List<TheUser>> theUserList;

    public ViewModelTheUser(@NonNull Application application) {
        super(application);
        repositoryTheUser = new RepositoryTheUser(application);
    }


    public void insert(TheUser theUser){
        repositoryTheUser.insert(theUser);
    }

    public void delete(TheUser theUser){repositoryTheUser.delete(theUser);}
    public void truncate(){repositoryTheUser.truncate();}
    /**
     * This no-argument overload forwards with no entity. The repository decides which rows it
     * removes, unlike delete(TheUser).
     */
    public void delete(){repositoryTheUser.delete();}
    /**
     * The username and password are passed through as given, and this class does not keep them.
     */
    public void download(final String username, final String password){
        repositoryTheUser.download(username, password);
    }
    /**
     * Both server methods hand the SignUpActivity to the repository along with the user. The
     * activity's lifetime must therefore cover the repository's use of it.
     */
    public void createNewUserOnServer(final TheUser theUser, SignUpActivity signUpActivity){repositoryTheUser.createNewUserOnServer(theUser, signUpActivity);}
    public void updateUserOnServer(final TheUser theUser, SignUpActivity signUpActivity){repositoryTheUser.updateUserOnServer(theUser, signUpActivity);}
    /**
     * Each call replaces theUserList with the repository's current LiveData before returning it.
     */
    public LiveData<List<TheUser>> getTheUserList() {
        theUserList = repositoryTheUser.getTheUserList();
        return theUserList;
    }

}
