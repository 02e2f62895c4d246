/*
 * Room row that pairs a remote image link with the path of a copy kept in local storage, keyed by
 * the link so each link maps to at most one local path.
 */
package com.elnelin.sheikhsoukstore.Models.Entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "LocalImageStore")
public class LocalImageStore {
    @PrimaryKey
    @NonNull
    private String link;
    /**
     * Path of the local copy; it may be null, unlike the link.
     */
    private String local_storage_file_path;

    public LocalImageStore(@NonNull String link, String local_storage_file_path) {
        this.link = link;
        this.local_storage_file_path = local_storage_file_path;
    }

    @NonNull
    public String getLink() {
        return link;
    }

    public void setLink(@NonNull String link) {
        this.link = link;
    }

    public String getLocal_storage_file_path() {
        return local_storage_file_path;
    }

    public void setLocal_storage_file_path(String local_storage_file_path) {
        this.local_storage_file_path = local_storage_file_path;
    }
}
