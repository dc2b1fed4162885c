/*
 * Process-wide singleton that binds to RadioService and forwards playback calls to the service
 * kept in a static field. with() creates the instance only on the first call, so contexts passed
 * later are ignored. bind() starts binding with auto-create and, when a service reference already
 * exists, posts its current status on the default EventBus.
 */
package com.calteto.radiochanderidunia.RadioService;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import org.greenrobot.eventbus.EventBus;

public class RadioManager {

    private static RadioManager instance;
    /**
     * Shared by every caller. isPlaying and playOrPause dereference it, so it must be set before
     * they run.
     */
    static RadioService service;
    private Context context;
    private ServiceConnection serviceConnection = new RadioServiceConnection(this);
    boolean serviceBound;

    private RadioManager(Context context) {
        this.context = context;
        serviceBound = false;
    }

    public static RadioService getService() {
        return service;
    }

    public static RadioManager with(Context context) {
        if (instance == null)
            instance = new RadioManager(context);

        return instance;
    }


    public void bind() {
        Intent intent = new Intent(context, RadioService.class);
        context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        if (service != null)
            EventBus.getDefault().post(service.getStatus());

    }

    public boolean isPlaying() {
        return service.isPlaying();
    }

    public void playOrPause(String url) {
        try {

            service.playOrPause(url);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    public void unbind() {
        context.unbindService(serviceConnection);
    }


}
