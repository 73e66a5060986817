/*
 * Serves the Library tab's pager straight from the fragment list held by LibraryFragment, so the
 * page count and each page follow that list as it stands whenever the pager asks.
 */
package app.poetry.lib.core.fragment.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jalroria.uo1.guv.fragment.tab.LibraryFragment;

/**
 * The Library tab's pages, one per entry of LibraryFragment.fragments (page 0 authors, page 1
 * types).
 */
public class LibraryPagerAdapter extends FragmentPagerAdapter {
    public final LibraryFragment libraryFragment;

    public LibraryPagerAdapter(LibraryFragment libraryFragment, @NonNull FragmentManager fm) {
        super(fm);
        this.libraryFragment = libraryFragment;
    }

    @Override
    public int getCount() {
        // Read from the list on each call rather than copied; an empty list gives a pager with no
        // pages.
        return libraryFragment.fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return libraryFragment.fragments.get(position);
    }
}
