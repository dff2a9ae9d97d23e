/*
 * Represents one image by file path, with a width and a height, and can be passed between Android
 * components as a Parcelable. loadGalleryImages queries the MediaStore for external images and
 * builds one item per row. The parcel constructor and writeToParcel must keep the same field
 * order. Items compare and hash by path alone.
 */
package com.dallatro.video.player.downtool.model;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class ImageItem implements Parcelable {
    private String path;
    private int width,height;
    public static final  Creator<ImageItem> CREATOR = new Creator<ImageItem>() {
        @Override
        public ImageItem createFromParcel(Parcel source) {
            return new ImageItem(source);
        }

        @Override
        public ImageItem[] newArray(int size) {
            return new ImageItem[size];
        }
    };
    public ImageItem() {
    }

    public ImageItem(String path) 
    {
        this.path = path;

    }

    /**
     * Reads path, width and height in exactly the order writeToParcel writes them; changing either
     * side alone would shift values into the wrong fields.
     */
    protected ImageItem(Parcel in) {

        path = in.readString();
        width = in.readInt();
        height = in.readInt();

    }

    public String getPath() {
        return this.path;
    }
    public int getHeight() {
        return this.height;
    }
    public int getWidth() {
        return this.width;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public void setPath(String path) {
        this.path = path;
    }


    // Items count as equal when they name the same image file.
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ImageItem)) return false;
        ImageItem other = (ImageItem) obj;
        return Objects.equals(getPath(), other.getPath());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(getPath());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeInt(width);
        dest.writeInt(height);
    }
    /**
     * Returned items carry only a path, and their width and height stay 0. The query asks for the
     * file-path and ID columns sorted by ascending ID, and the list is then reversed so the
     * highest ID comes first: IDs 3, 7, 9 yield 9, 7, 3. A null cursor or zero rows give an empty
     * list.
     */
    public static Collection<? extends ImageItem> loadGalleryImages(Context context) {
        List<ImageItem> listImageFullPath = new ArrayList<>();
        Uri externalUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = { MediaStore.Images.Media.DATA, MediaStore.Images.ImageColumns._ID};


        Cursor cursor = context.getContentResolver().query(externalUri, projection, null, null, MediaStore.Images.ImageColumns._ID);
        if (cursor != null && cursor.getCount() > 0){
            while(cursor.moveToNext()){
                ImageItem image = new ImageItem();
                image.setPath(cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA)));
                Log.d("Duongdananh",image.getPath());
                listImageFullPath.add(image);
            }
        }
        // The cursor is closed once all rows are read; when the query returned null there is
        // nothing to close.
        if (cursor != null) cursor.close();
        Collections.reverse(listImageFullPath);
        return listImageFullPath;
    }
    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) 
    {
        this.width = width;
    }
}
