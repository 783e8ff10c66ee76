package request;

import androidx.fragment.app.Fragment;

/** The headless fragment that ties image requests to a host's lifecycle. */
public class ManagerFragment extends Fragment {
}
