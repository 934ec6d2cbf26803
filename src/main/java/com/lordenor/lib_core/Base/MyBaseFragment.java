package com.lordenor.lib_core.Base;

import androidx.fragment.app.Fragment;

/**
 * Base of the app's fragments.
 */
public class MyBaseFragment extends Fragment {
}
