/*
 * Inflates a fixed layout for an information screen and returns it as the fragment's view, with no
 * other state or behaviour.
 */
package com.calteto.radiochanderidunia.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.calteto.radiochanderidunia.R;

public class AboutFragment extends Fragment {

    View rootView;

    public AboutFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflating with a null parent means the layout's root layout_ parameters are not resolved
        // against any container.
        rootView = inflater.inflate(R.layout.fre_about, null);

        return rootView;
    }


}
