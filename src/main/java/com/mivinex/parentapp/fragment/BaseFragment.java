/*
 * A Fragment subclass that adds no behaviour of its own.
 */
package com.mivinex.parentapp.fragment;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
}
