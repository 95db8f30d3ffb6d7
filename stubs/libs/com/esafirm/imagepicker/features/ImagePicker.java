// Stand-in for the ImagePicker library, written for this project: only the members the app calls.
package com.esafirm.imagepicker.features;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.esafirm.imagepicker.model.Image;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the system's picker for images (and, with showCamera, offers the camera beside it). The
 * result, read with shouldHandle and getImages, is the picker's origin followed by the new
 * pictures, up to the limit, each copied to a file under the cache directory.
 */
public class ImagePicker {
    static final int RC_IMAGE_PICKER = 553;
    /** The picker last started: its result is read through the static calls. */
    private static ImagePicker started;

    private final Fragment fragment;
    private Context context;
    private boolean multi;
    private int limit = Integer.MAX_VALUE;
    private boolean showCamera;
    private String imageDirectory = "Camera";
    private List<Image> origin = new ArrayList<>();

    private ImagePicker(Fragment fragment) {
        this.fragment = fragment;
    }

    public static ImagePicker create(Fragment fragment) {
        return new ImagePicker(fragment);
    }

    public ImagePicker multi() {
        multi = true;
        return this;
    }

    public ImagePicker limit(int count) {
        limit = count;
        return this;
    }

    public ImagePicker showCamera(boolean show) {
        showCamera = show;
        return this;
    }

    public ImagePicker imageDirectory(String directory) {
        imageDirectory = directory;
        return this;
    }

    /** The pictures chosen before; they lead the next result. */
    public ImagePicker origin(ArrayList<Image> images) {
        origin = images;
        return this;
    }

    public void start() {
        context = fragment.requireContext().getApplicationContext();
        started = this;
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multi && limit > 1);
        Intent intent = Intent.createChooser(pick, null);
        if (showCamera) {
            intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{new Intent(MediaStore.ACTION_IMAGE_CAPTURE)});
        }
        fragment.startActivityForResult(intent, RC_IMAGE_PICKER);
    }

    public static boolean shouldHandle(int requestCode, int resultCode, Intent data) {
        return requestCode == RC_IMAGE_PICKER && resultCode == Activity.RESULT_OK && data != null && started != null;
    }

    public static List<Image> getImages(Intent data) {
        ImagePicker picker = started;
        ArrayList<Image> images = new ArrayList<>();
        if (picker == null || data == null) return images;
        images.addAll(picker.origin);
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        File directory = new File(picker.context.getCacheDir(), picker.imageDirectory);
        directory.mkdirs();
        Bitmap photo = data.getParcelableExtra("data");
        if (photo != null && uris.isEmpty()) {
            // The camera hands back its picture itself rather than a URI.
            File file = new File(directory, "IMG_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
                images.add(new Image(file.getPath()));
            } catch (IOException e) {
                // A picture that can't be written is left out.
            }
        }
        for (int i = 0; i < uris.size() && images.size() < picker.limit; i++) {
            try {
                images.add(new Image(copyToFile(picker.context, uris.get(i), directory, i).getPath()));
            } catch (IOException e) {
                // A picture that can't be read is left out.
            }
        }
        while (images.size() > picker.limit) images.remove(images.size() - 1);
        return images;
    }

    private static File copyToFile(Context context, Uri uri, File directory, int index) throws IOException {
        if ("file".equals(uri.getScheme())) return new File(uri.getPath());
        File file = new File(directory, "IMG_" + System.currentTimeMillis() + "_" + index + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) throw new IOException("No stream for " + uri);
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) != -1; ) out.write(buffer, 0, read);
        }
        return file;
    }
}
