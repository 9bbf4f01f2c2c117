// Stand-in for RxPermissions 2 (not served by any registry here): request(...) emits true when Android reports every
// permission granted, asking Android through a headless fragment for those not yet granted.
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class RxPermissions {

    private static final String TAG = "RxPermissions";

    private final FragmentActivity activity;
    private final Fragment fragment;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public RxPermissions(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    private Context getContext() {
        return activity != null ? activity : fragment.requireContext();
    }

    private FragmentManager getFragmentManager() {
        return activity != null ? activity.getSupportFragmentManager() : fragment.getChildFragmentManager();
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(getContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(final ObservableEmitter<Boolean> emitter) {
                List<String> missing = new ArrayList<>();
                for (String permission : permissions) {
                    // Only the grant check decides here; the library's RxPermissions also counts a
                    // permission revoked by device policy as denied, without asking Android for
                    // it.
                    if (!isGranted(permission)) {
                        missing.add(permission);
                    }
                }
                if (missing.isEmpty()) {
                    emitter.onNext(true);
                    emitter.onComplete();
                    return;
                }
                getPermissionsFragment().ask(missing.toArray(new String[0]), new Answer() {
                    @Override
                    public void onAnswer(boolean granted) {
                        emitter.onNext(granted);
                        emitter.onComplete();
                    }
                });
            }
        });
    }

    private RxPermissionsFragment getPermissionsFragment() {
        FragmentManager manager = getFragmentManager();
        RxPermissionsFragment permissionsFragment = (RxPermissionsFragment) manager.findFragmentByTag(TAG);
        if (permissionsFragment == null) {
            permissionsFragment = new RxPermissionsFragment();
            manager.beginTransaction().add(permissionsFragment, TAG).commitAllowingStateLoss();
        }
        return permissionsFragment;
    }

    interface Answer {
        void onAnswer(boolean granted);
    }

    // headless fragment that asks Android and hands the answer back; asks made before it is attached wait for onCreate
    public static class RxPermissionsFragment extends Fragment {

        private final SparseArray<Answer> answers = new SparseArray<>();
        private final List<String[]> pendingPermissions = new ArrayList<>();
        private final List<Answer> pendingAnswers = new ArrayList<>();
        private int nextRequestCode;

        void ask(String[] permissions, Answer answer) {
            if (isAdded()) {
                send(permissions, answer);
            } else {
                pendingPermissions.add(permissions);
                pendingAnswers.add(answer);
            }
        }

        private void send(String[] permissions, Answer answer) {
            // the fragment host takes request codes of 16 bits
            int requestCode = nextRequestCode++ & 0xffff;
            answers.put(requestCode, answer);
            requestPermissions(permissions, requestCode);
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            for (int i = 0; i < pendingPermissions.size(); i++) {
                send(pendingPermissions.get(i), pendingAnswers.get(i));
            }
            pendingPermissions.clear();
            pendingAnswers.clear();
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            Answer answer = answers.get(requestCode);
            if (answer == null) {
                return;
            }
            answers.remove(requestCode);
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
            answer.onAnswer(granted);
        }
    }
}
