/*
 * Drives the profile screens under Robolectric against the stub server and checks that the
 * nickname, the contact ways and the avatar reach the signed-in user's record in the stub store.
 * Each test signs in its own user in setUp, opens PersonalDataActivity, and works its views
 * through the shared support helpers: clicking, typing, waiting for background replies, and
 * bringing up the next started activity. The assertions compare what the screen shows with fields
 * of the stub user, so a value read after a wait reflects what the app sent to the server, not
 * only what it drew.
 */
package com.calvetor.activity.mine;

import static com.calvetor.activity.mine.MineTestSupport.next;
import static com.calvetor.activity.mine.MineTestSupport.show;
import static com.calvetor.activity.mine.MineTestSupport.type;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.click;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.rowTexts;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.widget.ListView;
import android.widget.TextView;

import com.calvetor.R;
import com.calvetor.utils.UserCache;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import stubserver.Store;
import stubserver.StubServer;

/** My profile: the nickname, the avatar and the contact ways others see on my card. */
@RunWith(RobolectricTestRunner.class)
public class PersonalDataTest {

    /**
     * Stub server record for the signed-in user; tests read its address, nickname and contactWay
     * once the app has talked to the server.
     */
    private Store.User user;

    @Before
    public void setUp() {
        // Runs before every test, so each one starts signed in with a stub record of its own.
        user = MineTestSupport.signIn("profile1", "13800000811");
    }

    /**
     * Reads a TextView's current text by id; the cast throws ClassCastException if the id belongs
     * to another kind of view.
     */
    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Opens the nickname dialog, types the name and confirms. */
    private static DialogFragment setNickname(PersonalDataActivity profile, String name) {
        // Tapping the nickname row shows the dialog fragment, which is then looked up under the
        // tag the profile screen gives it.
        click(profile.findViewById(R.id.ll_nickName));
        DialogFragment dialog = (DialogFragment) profile.getSupportFragmentManager().findFragmentByTag("12");
        ((TextView) dialog.getView().findViewById(R.id.et_setNickName)).setText(name);
        // The dialog is returned so a caller can check whether it is still showing after a refused
        // name.
        click(dialog.getView().findViewById(R.id.btn_confirm));
        return dialog;
    }

    @Test
    public void aNewNicknameAndAContactWayAreKeptAndShown() {
        PersonalDataActivity profile = show(PersonalDataActivity.class, new Intent());
        // The username row shows the sign-in name, and the address row shows the stub user's
        // address.
        assertEquals("profile1", text(profile, R.id.tv_usermame));
        assertEquals(user.address, text(profile, R.id.tv_address));

        setNickname(profile, "Pip");
        // The save goes through the stub server asynchronously, so the test waits for the label
        // before it reads the stored nickname.
        waitFor(() -> "Pip".equals(text(profile, R.id.tv_nickmame)));
        assertEquals("Pip", user.nickname);

        click(profile.findViewById(R.id.btn_edit));
        // next picks up the activity that the edit button started and brings it up.
        PersonalDataModifyActivity edit = next(profile, PersonalDataModifyActivity.class);
        assertEquals("Pip", text(edit, R.id.tv_nickName));
        click(edit.findViewById(R.id.ll_chooseOtherInfo));
        Dialog types = ShadowDialog.getLatestDialog();
        // The kind picker is a plain Dialog, so its list is found by walking the dialog's view
        // tree.
        ListView list = findList(types.getWindow().getDecorView());
        // Position 1 is the WeChat entry, as the label check below confirms; idling the main
        // looper lets the click's handling run.
        list.performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(edit.getString(R.string.WeChat), text(edit, R.id.tv_chooseOtherInfo));
        type(edit, R.id.tv_otherInfoText, "pip_wx");
        click(edit.findViewById(R.id.iv_addOtherInfo));
        click(edit.findViewById(R.id.btn_confirm));
        waitFor(edit::isFinishing);
        // Contact ways reach the server as a JSON object keyed by kind.
        assertEquals("{\"wechat\":\"pip_wx\"}", user.contactWay);

        // Calling onResume by hand makes the profile read the saved contact ways again; each list
        // row joins the kind label and the value with a bar.
        profile.onResume();
        assertEquals(Arrays.asList(edit.getString(R.string.WeChat) + "|pip_wx"),
                rowTexts((ListView) profile.findViewById(R.id.lv_otherInfo)));
    }

    @Test
    public void aContactWayAddedWithoutPickingItsKindIsKeptAsTheKindShown() {
        PersonalDataActivity profile = show(PersonalDataActivity.class, new Intent());
        click(profile.findViewById(R.id.btn_edit));
        PersonalDataModifyActivity edit = next(profile, PersonalDataModifyActivity.class);
        type(edit, R.id.tv_otherInfoText, "12345678");
        click(edit.findViewById(R.id.iv_addOtherInfo));
        click(edit.findViewById(R.id.btn_confirm));
        waitFor(edit::isFinishing);
        // When no kind is picked, the kind shown by default is the one stored, here under the key
        // qq.
        assertEquals("{\"qq\":\"12345678\"}", user.contactWay);
    }

    @Test
    public void aContactWayTypedButNotAddedIsKeptBesideTheListedOnes() {
        PersonalDataActivity profile = show(PersonalDataActivity.class, new Intent());
        click(profile.findViewById(R.id.btn_edit));
        PersonalDataModifyActivity edit = next(profile, PersonalDataModifyActivity.class);
        type(edit, R.id.tv_otherInfoText, "12345678");
        click(edit.findViewById(R.id.iv_addOtherInfo));
        // the row just added holds a text of the same id, so the field is typed into by name
        edit.tvOtherInfoText.setText("87654321");
        // On confirm, both the row already added and the text still in the field are kept, joined
        // with a comma under the same kind.
        click(edit.findViewById(R.id.btn_confirm));
        waitFor(edit::isFinishing);
        assertEquals("{\"qq\":\"12345678,87654321\"}", user.contactWay);
    }

    @Test
    public void aNicknameOverFiveCharactersIsRefused() {
        PersonalDataActivity profile = show(PersonalDataActivity.class, new Intent());
        // Pipsqueak has nine characters, which is over the five the test name allows.
        DialogFragment dialog = setNickname(profile, "Pipsqueak");

        assertEquals(profile.getString(R.string.nickNameLength), ShadowToast.getTextOfLatestToast());
        assertEquals("profile1", user.nickname);
        // A refused name leaves the dialog open, the stored nickname unchanged and the label
        // without the new name.
        assertTrue(dialog.getDialog().isShowing());
        assertFalse("Pipsqueak".equals(text(profile, R.id.tv_nickmame)));
    }

    @Test
    public void aNicknameSavedAfterTheDialogIsClosedIsStillCached() {
        PersonalDataActivity profile = show(PersonalDataActivity.class, new Intent());
        click(profile.findViewById(R.id.ll_nickName));
        DialogFragment dialog = (DialogFragment) profile.getSupportFragmentManager().findFragmentByTag("12");
        ((TextView) dialog.getView().findViewById(R.id.et_setNickName)).setText("Pip");
        // performClick runs the confirm handler directly, and dismissing straight after checks
        // that a reply arriving once the dialog is gone still updates the cache.
        dialog.getView().findViewById(R.id.btn_confirm).performClick();
        dialog.dismiss();

        // UserCache keeps the nickname locally; the wait covers the asynchronous server reply.
        waitFor(() -> "Pip".equals(UserCache.getNickName()));
        assertEquals("Pip", user.nickname);
    }

    @Test
    public void aPicturePickedAndCroppedBecomesMyAvatar() throws Exception {
        PersonalDataActivity profile = show(PersonalDataActivity.class, new Intent());
        // A 32 by 32 PNG is written to the app's files directory so the album result has a real
        // file to point at.
        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        click(profile.findViewById(R.id.ll_headPhoto));
        click(profile.findViewById(R.id.up_album));
        // The album tap starts an activity for result; its intent is answered with the file's uri,
        // as a picked picture would be.
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        // the cropper writes its square where the profile asked for it
        Intent crop = shadowOf(profile).getNextStartedActivityForResult().intent;
        // Receiving the pick starts a crop request whose output extra names the file the profile
        // later reads.
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        Uri output = crop.getParcelableExtra("output");
        // A 16 by 16 PNG is written there, so the avatar's width separates the cropped image from
        // the 32-pixel picture.
        try (FileOutputStream out = new FileOutputStream(output.getPath())) {
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(profile).receiveResult(crop, Activity.RESULT_OK, new Intent());

        waitFor(() -> profile.getString(R.string.upload_success).equals(ShadowToast.getTextOfLatestToast()));
        // The stub store files the uploaded avatar under head/ followed by the user's address.
        assertTrue(StubServer.store().files.containsKey("head/" + user.address));
        // the profile shows the cropped square at once
        android.widget.ImageView head = (android.widget.ImageView) profile.findViewById(R.id.riv_head);
        // A width of 16, not 32, shows that the avatar displayed is the cropped square.
        assertEquals(16, ((BitmapDrawable) head.getDrawable()).getBitmap().getWidth());
    }

    /**
     * Depth-first search for the first ListView in a view tree; returns null when there is none.
     */
    private static ListView findList(android.view.View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            // Children are tried in order, and the first match found down any branch is returned.
            for (int i = 0; i < group.getChildCount(); i++) {
                ListView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
