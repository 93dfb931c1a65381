/*
 * Empty subclass of BaseFragment that adds no members of its own.
 */
package com.mivinex.parentapp.fragment;

public class SignUpFragment extends BaseFragment {
}
