/*
 * Room entity that records where a remote image has been saved on the device: each row maps an
 * image link to the path of its local file. The link is the primary key and is supplied by the
 * caller rather than generated, so a link has at most one stored copy.
 */
package com.elnelin.sheikhsoukgallery.Models.Entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

@Entity(tableName = "LocalImage", indices = {@Index(value = "link")})
public class LocalImage {

    @PrimaryKey(autoGenerate = false)
    @NonNull
    private String link;

    private String local_storage_file_path;

    public LocalImage(@NonNull String link, String local_storage_file_path) {
        this.link = link;
        this.local_storage_file_path = local_storage_file_path;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getLocal_storage_file_path() {
        return local_storage_file_path;
    }

    public void setLocal_storage_file_path(String local_storage_file_path) {
        this.local_storage_file_path = local_storage_file_path;
    }

}
