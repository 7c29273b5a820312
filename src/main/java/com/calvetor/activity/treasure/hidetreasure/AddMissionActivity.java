/*
 * Edits a mission description with pictures, then either sends it to the server or hands it back
 * to the caller. A GuideInfo passed in the intent fills in the text and pictures. Confirm calls
 * NetRequests.addMission when the checkbox is ticked and the content is new or changed, and
 * otherwise returns the current content as a GuideInfo result. Camera and gallery results arrive
 * in onActivityResult, where the image is compressed and given to the picture adapter to upload.
 * photoFileName survives recreation, so a camera result can still find its file.
 */
package com.calvetor.activity.treasure.hidetreasure;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.R;
import com.calvetor.adapter.hidetreasure.UploadPictureAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.GuideInfo;
import com.calvetor.net.NetRequests;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.MaxLengthTextWatcher;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.NoScrollGridView;
import com.calvetor.view.TitleBar;

public class AddMissionActivity extends BaseActivity {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.et_description)
    EditText etDescription;//需要控制长度
    @Bind(R.id.gv_picture)
    NoScrollGridView gvPicture;// 图片控制
    @Bind(R.id.checkBox)
    CheckBox checkBox;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;
    @Bind(R.id.tv_textNum)
    TextView tvTextNum;//限制Text数量
    /**
     * Holds the picture paths; getPathsJoined gives the single string that is compared, sent and
     * returned.
     */
    UploadPictureAdapter pictureAdapter;
    GuideInfo guideInfo;
    /**
     * Name, without extension, of the camera photo under external storage /imgs/; it is saved in
     * onSaveInstanceState so onActivityResult can rebuild the path after recreation.
     */
    String photoFileName;
    private boolean isHero;
    private int pictureLimit;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addmission);
        ButterKnife.bind(this);
        // Restores the name only when the activity is being recreated.
        if (savedInstanceState != null) {
            photoFileName = savedInstanceState.getString("photoFileName");
        }

        initViews();

        // Read after initViews. pictureLimit is 3 for hero and 1 otherwise, and it is sent
        // with the request.
        isHero = getIntent().getBooleanExtra("isHero",false);
        if (isHero){
            pictureLimit = 3 ;
        }else{
            pictureLimit = 1 ;
        }
    }

    public void initViews() {
        titleBar.setOnBackListener(this);
        //TextWatcher
        etDescription.addTextChangedListener(new MaxLengthTextWatcher(255));// setMaxLength
        etDescription.addTextChangedListener(new DescriptionTextWatcher(this));
        pictureAdapter = new AddMissionUploadAdapter(this,this.activity);
        gvPicture.setAdapter(pictureAdapter);
        // When the caller passes no GuideInfo, guideInfo stays null, and hasConfirmedChanges then
        // treats any non-empty ticked text as new.
        guideInfo = (GuideInfo) getIntent().getSerializableExtra("guideInfo");
        if (guideInfo != null && !TextUtils.isEmpty(guideInfo.content)) {
            etDescription.setText(guideInfo.content);
            etDescription.setSelection(guideInfo.content.length());
            // Pictures are prefilled only when the passed content is non-empty.
            pictureAdapter.setPaths(guideInfo.imglist);
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("photoFileName", photoFileName);
    }

    @Override
    public void onTitleBarLeftClick(TitleBar titleBar) {
        super.onTitleBarLeftClick(titleBar);
        finish();
    }


    /**
     * True only when the checkbox is ticked, the description is not empty, and either no GuideInfo
     * was passed or the text or joined paths differ from it. For example, a ticked box with text
     * "a" against guideInfo content "a" and the same paths gives false, so onClick returns the
     * content instead of sending it.
     */
    boolean hasConfirmedChanges() {
        if (checkBox.isChecked()) {
            if (!TextUtils.isEmpty(etDescription.getText())) {
                if (guideInfo == null) {
                    return true;
                } else {
                    if (!etDescription.getText().toString().equals(guideInfo.content) || !pictureAdapter.getPathsJoined().equals(guideInfo.imglist)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @OnClick(R.id.btn_confirm)
    public void onClick() {
        if (hasConfirmedChanges()) {
            // The loading state starts before the request, and AddMissionCallback handles the
            // reply.
            startLoading();
            NetRequests.addMission(etDescription.getText().toString(), pictureAdapter.getPathsJoined(),pictureLimit, new AddMissionCallback(this));
        } else {
            returnGuideInfo();
        }
    }

    void returnGuideInfo() {
        // The result returns under "guideInfo" with content and joined image paths, the same key
        // initViews reads.
        GuideInfo newGuideInfo = new GuideInfo();
        newGuideInfo.content = etDescription.getText().toString();
        newGuideInfo.imglist = pictureAdapter.getPathsJoined();

        Intent intent = new Intent();
        intent.putExtra("guideInfo", newGuideInfo);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A camera result carries no data, so the photo is read from the file named by
        // photoFileName, and any result other than a cancel counts as a photo.
        if(requestCode == com.calvetor.utils.PhotoPicker.cameraRequestCode) {
            if(resultCode != RESULT_CANCELED) {
                String path = Environment.getExternalStorageDirectory() + "/imgs/" + this.photoFileName + ".jpg";
                if(TextUtils.isEmpty(path)) {
                    ToastUtils.showToast(R.string.PictureIsNotValid);
                } else {
                    // Compressed before it is handed to the adapter for upload.
                    AppUtils.compressImageFile(path);
                    pictureAdapter.uploadPicture(path);
                }
            }
        } else if(requestCode == com.calvetor.utils.PhotoPicker.galleryRequestCode && data != null) {
            // A Uri is passed only when resultCode is RESULT_OK, otherwise null; if the path comes
            // back empty, the invalid-picture toast is shown and nothing is uploaded.
            String photoPath = com.calvetor.utils.PhotoPicker.getPathFromUri(this, data != null && !(data == null) && resultCode == RESULT_OK?data.getData():null);
            if(TextUtils.isEmpty(photoPath)) {
                ToastUtils.showToast(R.string.PictureIsNotValid);
            } else {
                AppUtils.compressImageFile(photoPath);
                pictureAdapter.uploadPicture(photoPath);
            }
        }

    }


}
