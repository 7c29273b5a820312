/*
 * Lists the device's image folders and offers a camera entry. onCreate sets up the views, starts a
 * rotating progress animation and launches a LoadFoldersRunnable on a new thread, using the shared
 * LocalImageHelper. showFolderList wraps the helper's folder map in AlbumFolderAdapter, which
 * sorts the folder names with FolderSizeComparator and draws each folder's name, file count and
 * first image. A successful camera result (request 3) becomes a checked LocalFile carrying its
 * EXIF rotation, and the activity finishes a second later; request 4 simply finishes.
 */
package com.calvetor.activity.weibo.publishpicture;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class LocalAlbumActivity extends BaseActivity {
   ListView albumListView;
   ImageView progressBar;
   LocalImageHelper imageHelper;
   View cameraView;
   /**
    * Folder names in display order. Each AlbumFolderAdapter rebuilds and sorts this list, and
    * getView uses it to map a row position to a key of the folder map.
    */
   List<String> folderNames;
   /**
    * Set to false in onCreate and to true in onDestroy.
    */
   protected boolean destroyed;
   View.OnClickListener cameraClickListener;

   public LocalAlbumActivity() {
      // The camera listener is created in the constructor, before onCreate attaches it to
      // cameraView.
      this.cameraClickListener = new CameraClickListener(this);
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.local_album);
      this.destroyed = false;
      this.albumListView = (ListView)this.findViewById(R.id.local_album_list);
      this.cameraView = this.findViewById(R.id.loacal_album_camera);
      this.cameraView.setOnClickListener(this.cameraClickListener);
      // The camera entry gets its listener but starts hidden, so it cannot be tapped while it
      // stays GONE.
      this.cameraView.setVisibility(View.GONE);
      this.progressBar = (ImageView)this.findViewById(R.id.progress_bar);
      this.imageHelper = LocalImageHelper.getInstance();
      Animation animation = AnimationUtils.loadAnimation(this, R.anim.rotate_loading);
      this.progressBar.startAnimation(animation);
      this.findViewById(R.id.album_back).setOnClickListener(new BackClickListener(this));
      (new Thread(new LoadFoldersRunnable(this))).start();
      // The list has no adapter until showFolderList sets one, and each folder row click goes to
      // FolderItemClickListener.
      this.albumListView.setOnItemClickListener(new FolderItemClickListener(this));
   }


   public void showFolderList() {
      // The map is keyed by folder name, with a List of LocalFile for each folder, as the casts in
      // getView expect.
      Map folderMap = this.imageHelper.getFolderMap();
      this.albumListView.setAdapter(new AlbumFolderAdapter(this, folderMap));
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      String targetPhotoPath;
      // Results other than RESULT_OK are ignored for every request code.
      if(resultCode == RESULT_OK) {
         switch(requestCode) {
         case 3:
            // For request 3 the captured photo's path comes from the helper's cameraImgPath, not
            // from the returned intent.
            targetPhotoPath = LocalImageHelper.getInstance().cameraImgPath;
            if(TextUtils.isEmpty(targetPhotoPath)) {
               Toast.makeText(this, "图片获取失败", Toast.LENGTH_SHORT).show();
               return;
            }

            File photoFile = new File(targetPhotoPath);
            if(photoFile.exists()) {
               Uri photoUri = Uri.fromFile(photoFile);
               LocalImageHelper.LocalFile localFile = new LocalImageHelper.LocalFile();
               localFile.setThumbnailUri(photoUri.toString());
               localFile.setOriginalUri(photoUri.toString());
               int rotation = this.readExifRotation(targetPhotoPath);
               localFile.setOrientation(rotation);
               // The photo is appended to the shared helper's checked items, and the helper is
               // marked with setResultOk(true).
               LocalImageHelper.getInstance().getCheckedItems().add(localFile);
               LocalImageHelper.getInstance().setResultOk(true);
               (new Thread(new CameraPhotoRunnable(this))).start();
               Handler handler = new Handler();
               ActivityFinisher finisher = new ActivityFinisher(this);
               // The finish is posted with a 1000 ms delay on a Handler created on the calling
               // thread; the CameraPhotoRunnable thread started above is not waited for.
               handler.postDelayed(finisher, 1000L);
               return;
            }

            // Reached when a path is set but no file exists there.
            Toast.makeText(this, "图片获取失败", Toast.LENGTH_SHORT).show();
            return;
         case 4:
            // Request 4 closes the album with no further handling.
            this.finish();
            return;
         default:
            return;
         }
      }
   }

   /**
    * Maps the EXIF Orientation tag of the file to degrees: 3 gives 180, 6 gives 90 and 8 gives
    * 270. Any other value gives 0, including the default 1 used when the tag is missing. An
    * IOException is printed and also yields 0.
    */
   private int readExifRotation(String targetPhotoPath) {
      int rotation = 0;

      try {
         ExifInterface exif = new ExifInterface(targetPhotoPath);
         int orientation = exif.getAttributeInt("Orientation", 1);
         switch(orientation) {
         case 3:
            rotation = 180;
            break;
         case 6:
            rotation = 90;
            break;
         case 8:
            rotation = 270;
            break;
         default:
            rotation = 0;
            return rotation;
         }
      } catch (IOException e) {
         e.printStackTrace();
      }

      return rotation;
   }

   @Override
   public void onConfigurationChanged(Configuration newConfig) {
      super.onConfigurationChanged(newConfig);
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      this.destroyed = true;
   }

   public class AlbumFolderAdapter extends BaseAdapter {
      Map folderMap;
      Context context;

      AlbumFolderAdapter(Context context, Map folderMap) {
         this.folderMap = folderMap;
         this.context = context;
         // The constructor replaces the outer activity's folderNames, so the most recently created
         // adapter sets the order that getView reads.
         LocalAlbumActivity.this.folderNames = new ArrayList<>();
         Iterator iterator = folderMap.entrySet().iterator();

         while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            String folderName = (String)entry.getKey();
            LocalAlbumActivity.this.folderNames.add(folderName);
         }

         // Sorting happens once, here in the constructor.
         Collections.sort(LocalAlbumActivity.this.folderNames, new FolderSizeComparator(this, LocalAlbumActivity.this));
      }

      @Override
      public int getCount() {
         // The count comes from the map while rows are looked up through folderNames, and the two
         // match in size because folderNames receives every key of the map.
         return this.folderMap.size();
      }

      @Override
      public Object getItem(int position) {
         // getItem and getItemId return fixed values, so rows are identified only by their
         // position.
         return null;
      }

      @Override
      public long getItemId(int position) {
         return 0L;
      }

      @Override
      public View getView(int position, View convertView, ViewGroup parent) {
         AlbumFolderAdapter.FolderViewHolder holder;
         // A recycled row is reused only when it carries a FolderViewHolder tag; otherwise a new
         // row is inflated and tagged.
         if(convertView != null && convertView.getTag() != null) {
            holder = (AlbumFolderAdapter.FolderViewHolder)convertView.getTag();
         } else {
            holder = new AlbumFolderAdapter.FolderViewHolder();
            // Inflating with a null parent means the root layout params of item_albumfoler are not
            // applied against the list.
            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_albumfoler, (ViewGroup)null);
            holder.thumbnailView = (ImageView)convertView.findViewById(R.id.imageView);
            holder.nameView = (TextView)convertView.findViewById(R.id.textview);
            convertView.setTag(holder);
         }

         String folderName = LocalAlbumActivity.this.folderNames.get(position);
         List files = (List)this.folderMap.get(folderName);
         StringBuilder label = new StringBuilder(folderName);
         // For example, a folder named Camera holding 12 files is shown as "Camera(12)".
         String countText = "(" + files.size() + ")";
         label = label.append(countText);
         holder.nameView.setText(label.toString());
         // Only a non-empty folder loads a thumbnail. It uses the first file's original URI
         // resized to 200x200, with iv_weibo_default shown while loading and on error.
         if(files.size() > 0) {
            LocalImageHelper.LocalFile firstFile = (LocalImageHelper.LocalFile)files.get(0);
            Picasso.with(this.context).load(firstFile.getOriginalUri()).error(R.drawable.iv_weibo_default).placeholder(R.drawable.iv_weibo_default).resize(200, 200).into(holder.thumbnailView);
         }

         return convertView;
      }

      /**
       * Holds a row's thumbnail and name views, so recycled rows skip findViewById.
       */
      private class FolderViewHolder {
         ImageView thumbnailView;
         TextView nameView;

         private FolderViewHolder() {
         }
      }
   }
}
