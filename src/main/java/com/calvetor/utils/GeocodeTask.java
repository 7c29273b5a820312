/*
 * Reverse-geocodes one LatLng with the platform Geocoder and posts the resulting address text to
 * the given handler as Message.obj. When no geocoder is available, or the lookup throws
 * IOException, it posts an empty string instead. When the lookup returns no addresses, it posts
 * nothing, so the callback is not reached.
 */
package com.calvetor.utils;

import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.maps.model.LatLng;
import com.calvetor.PWalletApplication;

import java.io.IOException;
import java.util.List;

final class GeocodeTask implements Runnable {
    final LatLng latLng;
    final Handler handler;

    GeocodeTask(LatLng latLng, Handler handler) {
        this.latLng = latLng;
        this.handler = handler;
    }

    @Override
    public void run() {
        if (Geocoder.isPresent()) {
            Geocoder geocoder = new Geocoder(PWalletApplication.getInstance());
            StringBuilder stringBuilder = new StringBuilder();
            try {
                // Asks for at most one result. getFromLocation blocks on I/O, which is why
                // MapHelper runs this task on its own thread.
                List<Address> addresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);
                if (addresses.size() > 0) {
                    Address address = addresses.get(0);
                    // stringBuilder is never appended to, so result starts as an empty string, and
                    // up to three non-empty address lines are joined with no separator.
                    String result = stringBuilder.toString();
                    if (!TextUtils.isEmpty(address.getAddressLine(0))) {
                        result += address.getAddressLine(0);
                    }

                    if (!TextUtils.isEmpty(address.getAddressLine(1))) {
                        result += address.getAddressLine(1);
                    }

                    if (!TextUtils.isEmpty(address.getAddressLine(2))) {
                        result += address.getAddressLine(2);
                    }
                    Message message = new Message();
                    // replaceAll removes each occurrence of the four letters null from the joined
                    // text before it is sent.
                    message.obj = result.replaceAll("null","");
                    handler.sendMessage(message);
                }
            } catch (IOException e) {
                Message message = new Message();
                message.obj = "";
                handler.sendMessage(message);
                Log.e("谷歌地理编码用不了", e.getMessage());
                e.printStackTrace();
            }
        } else {
            Message message = new Message();
            message.obj = "";
            handler.sendMessage(message);
            Log.e("谷歌地理编码用不了", "谷歌地理编码用不了");
        }
    }
}
