/*
 * Turns a layout resource id plus an inflated root view into the generated binding object for one
 * of 24 layouts, and answers the reverse lookups the data binding runtime asks of a mapper. A
 * layout id passes through INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 24, which selects
 * a switch case; that case builds the binding only if the root view's tag is exactly that layout's
 * "layout/<name>_0" string. getLayoutId maps such a tag back to its resource id, and
 * convertBrIdToString maps BR's variable ids to their names. The three tables are filled by static
 * initializers and only read afterwards.
 */
package com.cyvelio.hindibiblelite;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvelio.hindibiblelite.databinding.ActivityBillingBindingImpl;
import com.cyvelio.hindibiblelite.databinding.ActivityChaptersBindingImpl;
import com.cyvelio.hindibiblelite.databinding.ActivityDonationBindingImpl;
import com.cyvelio.hindibiblelite.databinding.ActivityImageEditorBindingImpl;
import com.cyvelio.hindibiblelite.databinding.ActivityImageFromWebBindingImpl;
import com.cyvelio.hindibiblelite.databinding.ActivityMainBindingImpl;
import com.cyvelio.hindibiblelite.databinding.ActivitySplashScreenBindingImpl;
import com.cyvelio.hindibiblelite.databinding.ActivityStyleBindingImpl;
import com.cyvelio.hindibiblelite.databinding.ActivityThankYouBindingImpl;
import com.cyvelio.hindibiblelite.databinding.ActivityVerseSearchBindingImpl;
import com.cyvelio.hindibiblelite.databinding.BookmarksListItemBindingImpl;
import com.cyvelio.hindibiblelite.databinding.BooksListItemBindingImpl;
import com.cyvelio.hindibiblelite.databinding.FavoriteVersesListItemBindingImpl;
import com.cyvelio.hindibiblelite.databinding.FragmentChaptersBindingImpl;
import com.cyvelio.hindibiblelite.databinding.FragmentFavoriteVersesBindingImpl;
import com.cyvelio.hindibiblelite.databinding.FragmentFavoritesBindingImpl;
import com.cyvelio.hindibiblelite.databinding.FragmentPrayerRequestsBindingImpl;
import com.cyvelio.hindibiblelite.databinding.FragmentSettingsBindingImpl;
import com.cyvelio.hindibiblelite.databinding.ImageEditBottomSheetBindingImpl;
import com.cyvelio.hindibiblelite.databinding.ImageItemBindingImpl;
import com.cyvelio.hindibiblelite.databinding.PrayerRequestsListItemBindingImpl;
import com.cyvelio.hindibiblelite.databinding.VerseBottomSheetBindingImpl;
import com.cyvelio.hindibiblelite.databinding.VerseListItemBindingImpl;
import com.cyvelio.hindibiblelite.databinding.VerseSearchListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 24 with no gaps and none is 0, because SparseIntArray.get returns 0
   * for a missing key and getDataBinder treats only values above 0 as known layouts. Adding a
   * layout means a new positive constant here, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a switch
   * case with its tag string, and the same tag in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYBILLING = 1;

  private static final int LAYOUT_ACTIVITYCHAPTERS = 2;

  private static final int LAYOUT_ACTIVITYDONATION = 3;

  private static final int LAYOUT_ACTIVITYIMAGEEDITOR = 4;

  private static final int LAYOUT_ACTIVITYIMAGEFROMWEB = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 7;

  private static final int LAYOUT_ACTIVITYSTYLE = 8;

  private static final int LAYOUT_ACTIVITYTHANKYOU = 9;

  private static final int LAYOUT_ACTIVITYVERSESEARCH = 10;

  private static final int LAYOUT_BOOKMARKSLISTITEM = 11;

  private static final int LAYOUT_BOOKSLISTITEM = 12;

  private static final int LAYOUT_FAVORITEVERSESLISTITEM = 13;

  private static final int LAYOUT_FRAGMENTCHAPTERS = 14;

  private static final int LAYOUT_FRAGMENTFAVORITEVERSES = 15;

  private static final int LAYOUT_FRAGMENTFAVORITES = 16;

  private static final int LAYOUT_FRAGMENTPRAYERREQUESTS = 17;

  private static final int LAYOUT_FRAGMENTSETTINGS = 18;

  private static final int LAYOUT_IMAGEEDITBOTTOMSHEET = 19;

  private static final int LAYOUT_IMAGEITEM = 20;

  private static final int LAYOUT_PRAYERREQUESTSLISTITEM = 21;

  private static final int LAYOUT_VERSEBOTTOMSHEET = 22;

  private static final int LAYOUT_VERSELISTITEM = 23;

  private static final int LAYOUT_VERSESEARCHLISTITEM = 24;

  /**
   * Keys are R.layout resource ids and values are the local constants above; 24 is only the
   * starting capacity and equals the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Runs when the class is initialized, before any getDataBinder call can read the table; each
    // resource id must appear once, since a second put with the same key would replace the first
    // mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvelio.hindibiblelite.R.layout.activity_billing, LAYOUT_ACTIVITYBILLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvelio.hindibiblelite.R.layout.activity_chapters, LAYOUT_ACTIVITYCHAPTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvelio.hindibiblelite.R.layout.activity_donation, LAYOUT_ACTIVITYDONATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvelio.hindibiblelite.R.layout.activity_image_editor, LAYOUT_ACTIVITYIMAGEEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvelio.hindibiblelite.R.layout.activity_image_from_web, LAYOUT_ACTIVITYIMAGEFROMWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvelio.hindibiblelite.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvelio.hindibiblelite.R.layout.activity_splash_screen, LAYOUT_ACTIVITYSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvelio.hindibiblelite.R.layout.activity_style, LAYOUT_ACTIVITYSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvelio.hindibiblelite.R.layout.activity_thank_you, LAYOUT_ACTIVITYTHANKYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvelio.hindibiblelite.R.layout.activity_verse_search, LAYOUT_ACTIVITYVERSESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvelio.hindibiblelite.R.layout.bookmarks_list_item, LAYOUT_BOOKMARKSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvelio.hindibiblelite.R.layout.books_list_item, LAYOUT_BOOKSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvelio.hindibiblelite.R.layout.favorite_verses_list_item, LAYOUT_FAVORITEVERSESLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvelio.hindibiblelite.R.layout.fragment_chapters, LAYOUT_FRAGMENTCHAPTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvelio.hindibiblelite.R.layout.fragment_favorite_verses, LAYOUT_FRAGMENTFAVORITEVERSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvelio.hindibiblelite.R.layout.fragment_favorites, LAYOUT_FRAGMENTFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvelio.hindibiblelite.R.layout.fragment_prayer_requests, LAYOUT_FRAGMENTPRAYERREQUESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvelio.hindibiblelite.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvelio.hindibiblelite.R.layout.image_edit_bottom_sheet, LAYOUT_IMAGEEDITBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvelio.hindibiblelite.R.layout.image_item, LAYOUT_IMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvelio.hindibiblelite.R.layout.prayer_requests_list_item, LAYOUT_PRAYERREQUESTSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvelio.hindibiblelite.R.layout.verse_bottom_sheet, LAYOUT_VERSEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvelio.hindibiblelite.R.layout.verse_list_item, LAYOUT_VERSELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvelio.hindibiblelite.R.layout.verse_search_list_item, LAYOUT_VERSESEARCHLISTITEM);
  }

  /**
   * Builds the binding for a single root view: a new binding object when the layout is known and
   * the root's tag matches, null when the layout id is not in the table, and an exception when the
   * layout is known but the tag is null or different.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id absent from the table comes back as 0, which skips the whole block, so an unknown
    // layout yields null rather than an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of unknown layouts are never
      // inspected, while a known layout with an untagged root is an error rather than a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares with the literal's equals, so a tag that is not a String, or that
      // carries another suffix such as _1, is simply unequal and leads to the
      // IllegalArgumentException; a tag naming a different layout fails the same way, so a view
      // cannot be bound with another layout's binding class.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBILLING: {
          // Only the _0 form of each tag is accepted; InnerLayoutIdLookup lists exactly these
          // strings, so a tag resolved by getLayoutId also passes this check for the id it
          // returned.
          if ("layout/activity_billing_0".equals(tag)) {
            return new ActivityBillingBindingImpl(component, view);
          }
          // A mismatch between the layout id and the view's tag throws instead of returning null,
          // so it cannot pass silently.
          throw new IllegalArgumentException("The tag for activity_billing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHAPTERS: {
          if ("layout/activity_chapters_0".equals(tag)) {
            return new ActivityChaptersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chapters is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDONATION: {
          if ("layout/activity_donation_0".equals(tag)) {
            return new ActivityDonationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_donation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEEDITOR: {
          if ("layout/activity_image_editor_0".equals(tag)) {
            return new ActivityImageEditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEFROMWEB: {
          if ("layout/activity_image_from_web_0".equals(tag)) {
            return new ActivityImageFromWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_from_web is invalid. Received: " + tag);
        }
        // Worked case: R.layout.activity_main maps to local id 6, so a root tagged
        // "layout/activity_main_0" reaches this case and yields a new ActivityMainBindingImpl.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHSCREEN: {
          if ("layout/activity_splash_screen_0".equals(tag)) {
            return new ActivitySplashScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTYLE: {
          if ("layout/activity_style_0".equals(tag)) {
            return new ActivityStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_style is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHANKYOU: {
          if ("layout/activity_thank_you_0".equals(tag)) {
            return new ActivityThankYouBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_thank_you is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERSESEARCH: {
          if ("layout/activity_verse_search_0".equals(tag)) {
            return new ActivityVerseSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verse_search is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKMARKSLISTITEM: {
          if ("layout/bookmarks_list_item_0".equals(tag)) {
            return new BookmarksListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bookmarks_list_item is invalid. Received: " + tag);
        }
        // bookmarks_list_item (11) and books_list_item (12) have neighbouring ids and similar
        // names but distinct tags, so each root produces only its own binding class.
        case  LAYOUT_BOOKSLISTITEM: {
          if ("layout/books_list_item_0".equals(tag)) {
            return new BooksListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for books_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FAVORITEVERSESLISTITEM: {
          if ("layout/favorite_verses_list_item_0".equals(tag)) {
            return new FavoriteVersesListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for favorite_verses_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHAPTERS: {
          if ("layout/fragment_chapters_0".equals(tag)) {
            return new FragmentChaptersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chapters is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITEVERSES: {
          if ("layout/fragment_favorite_verses_0".equals(tag)) {
            return new FragmentFavoriteVersesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorite_verses is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITES: {
          if ("layout/fragment_favorites_0".equals(tag)) {
            return new FragmentFavoritesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorites is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRAYERREQUESTS: {
          if ("layout/fragment_prayer_requests_0".equals(tag)) {
            return new FragmentPrayerRequestsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_prayer_requests is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEEDITBOTTOMSHEET: {
          if ("layout/image_edit_bottom_sheet_0".equals(tag)) {
            return new ImageEditBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_edit_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEITEM: {
          if ("layout/image_item_0".equals(tag)) {
            return new ImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PRAYERREQUESTSLISTITEM: {
          if ("layout/prayer_requests_list_item_0".equals(tag)) {
            return new PrayerRequestsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for prayer_requests_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VERSEBOTTOMSHEET: {
          if ("layout/verse_bottom_sheet_0".equals(tag)) {
            return new VerseBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for verse_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_VERSELISTITEM: {
          if ("layout/verse_list_item_0".equals(tag)) {
            return new VerseListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for verse_list_item is invalid. Received: " + tag);
        }
        // Last case; with cases for all local ids 1 through 24, every value the lookup can return
        // is handled, so a known layout never falls out of the switch.
        case  LAYOUT_VERSESEARCHLISTITEM: {
          if ("layout/verse_search_list_item_0".equals(tag)) {
            return new VerseSearchListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for verse_search_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id was not in INTERNAL_LAYOUT_ID_LOOKUP, because each known id
    // either returns a binding or throws inside the switch.
    return null;
  }

  /**
   * Variant taking several root views. A null or empty array returns null; for a known layout only
   * a null tag is checked and no binding is built, so the method returns null whenever it does not
   * throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read; the remaining views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root tag such as "layout/fragment_settings_0" to R.layout.fragment_settings; 0 comes
   * back both for null and for any unlisted tag, so 0 is the not-found result callers must test
   * for.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that nested class's static initializer, so
    // the tag table is built only when a tag lookup is first needed; the Integer is checked for
    // null before unboxing, which would otherwise throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding variable id, for example 4 gives "verses"; ids outside 0 to 5
   * give null because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call allocates a new one-element list holding a new base adapters mapper, the only
   * dependency this mapper reports.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse of BR: the six keys and names here must match BR's constants one for one, or
   * convertBrIdToString would report the wrong name for a variable id.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bookmarks");
      sKeys.put(2, "prayerRequests");
      sKeys.put(3, "verse");
      sKeys.put(4, "verses");
      sKeys.put(5, "viewmodel");
    }
  }

  /**
   * Tag string to R.layout id, the direction opposite to getDataBinder's tag check. Round trip:
   * "layout/image_item_0" gives R.layout.image_item here, which INTERNAL_LAYOUT_ID_LOOKUP turns
   * into 20, whose case accepts that same tag and builds ImageItemBindingImpl.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      sKeys.put("layout/activity_billing_0", com.cyvelio.hindibiblelite.R.layout.activity_billing);
      sKeys.put("layout/activity_chapters_0", com.cyvelio.hindibiblelite.R.layout.activity_chapters);
      sKeys.put("layout/activity_donation_0", com.cyvelio.hindibiblelite.R.layout.activity_donation);
      sKeys.put("layout/activity_image_editor_0", com.cyvelio.hindibiblelite.R.layout.activity_image_editor);
      sKeys.put("layout/activity_image_from_web_0", com.cyvelio.hindibiblelite.R.layout.activity_image_from_web);
      sKeys.put("layout/activity_main_0", com.cyvelio.hindibiblelite.R.layout.activity_main);
      sKeys.put("layout/activity_splash_screen_0", com.cyvelio.hindibiblelite.R.layout.activity_splash_screen);
      sKeys.put("layout/activity_style_0", com.cyvelio.hindibiblelite.R.layout.activity_style);
      sKeys.put("layout/activity_thank_you_0", com.cyvelio.hindibiblelite.R.layout.activity_thank_you);
      sKeys.put("layout/activity_verse_search_0", com.cyvelio.hindibiblelite.R.layout.activity_verse_search);
      sKeys.put("layout/bookmarks_list_item_0", com.cyvelio.hindibiblelite.R.layout.bookmarks_list_item);
      sKeys.put("layout/books_list_item_0", com.cyvelio.hindibiblelite.R.layout.books_list_item);
      sKeys.put("layout/favorite_verses_list_item_0", com.cyvelio.hindibiblelite.R.layout.favorite_verses_list_item);
      sKeys.put("layout/fragment_chapters_0", com.cyvelio.hindibiblelite.R.layout.fragment_chapters);
      sKeys.put("layout/fragment_favorite_verses_0", com.cyvelio.hindibiblelite.R.layout.fragment_favorite_verses);
      sKeys.put("layout/fragment_favorites_0", com.cyvelio.hindibiblelite.R.layout.fragment_favorites);
      sKeys.put("layout/fragment_prayer_requests_0", com.cyvelio.hindibiblelite.R.layout.fragment_prayer_requests);
      sKeys.put("layout/fragment_settings_0", com.cyvelio.hindibiblelite.R.layout.fragment_settings);
      sKeys.put("layout/image_edit_bottom_sheet_0", com.cyvelio.hindibiblelite.R.layout.image_edit_bottom_sheet);
      sKeys.put("layout/image_item_0", com.cyvelio.hindibiblelite.R.layout.image_item);
      sKeys.put("layout/prayer_requests_list_item_0", com.cyvelio.hindibiblelite.R.layout.prayer_requests_list_item);
      sKeys.put("layout/verse_bottom_sheet_0", com.cyvelio.hindibiblelite.R.layout.verse_bottom_sheet);
      sKeys.put("layout/verse_list_item_0", com.cyvelio.hindibiblelite.R.layout.verse_list_item);
      sKeys.put("layout/verse_search_list_item_0", com.cyvelio.hindibiblelite.R.layout.verse_search_list_item);
    }
  }
}
