/*
 * Empty fragment whose behavior comes entirely from BaseFragment.
 */
package com.mivinex.parentapp.activity;

import com.mivinex.parentapp.fragment.BaseFragment;

public class LoginFragment extends BaseFragment {
}
