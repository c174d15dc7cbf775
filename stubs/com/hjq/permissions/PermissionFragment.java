// Stand-in for the fragment of an outside permissions library that no registry serves.
package com.hjq.permissions;

public class PermissionFragment extends android.app.Fragment {
}
