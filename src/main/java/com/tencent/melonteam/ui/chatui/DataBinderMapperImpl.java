/*
 * Maps this module's layout resource ids, and the tags on inflated root views, to concrete binding
 * classes for Android data binding. A layout id is first turned into a small local id through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag must then equal that layout's exact tag string
 * before the matching binding is built. A wrong tag throws, and an unknown layout returns null.
 * getLayoutId does the reverse lookup from tag to layout id.
 */
package com.tencent.melonteam.ui.chatui;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids for the eight layouts are numbered from 1, because the lookup returns 0 for an
   * unknown layout id, so 0 must stay free to mean not handled here.
   */
  private static final int LAYOUT_IMAIOAUDIOITEMSENDER = 1;

  private static final int LAYOUT_IMCHATAIOITEM = 2;

  private static final int LAYOUT_IMCONVERSATIONLISTEMPTYHOLDER = 3;

  private static final int LAYOUT_IMFRAGMENTC2CCHAT = 4;

  private static final int LAYOUT_IMLISTITEMCONVERSATION = 5;

  private static final int LAYOUT_LAYOUTBASICEMOTIONGRID = 6;

  private static final int LAYOUT_LAYOUTBASICEMOTIONICONITEM = 7;

  private static final int LAYOUT_LAYOUTBASICEMOTIONICONPANEL = 8;

  /**
   * Maps a resource layout id to its local id; the 8 is only the starting capacity.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    // Each local constant has one entry here; a layout added to the switch below also needs its
    // entry here, or its id resolves to 0 and getDataBinder returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.melonteam.ui.chatui.R.layout.im_aio_audio_item_sender, LAYOUT_IMAIOAUDIOITEMSENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.melonteam.ui.chatui.R.layout.im_chat_aio_item, LAYOUT_IMCHATAIOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.melonteam.ui.chatui.R.layout.im_conversation_list_empty_holder, LAYOUT_IMCONVERSATIONLISTEMPTYHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.melonteam.ui.chatui.R.layout.im_fragment_c2cchat, LAYOUT_IMFRAGMENTC2CCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.melonteam.ui.chatui.R.layout.im_list_item_conversation, LAYOUT_IMLISTITEMCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.melonteam.ui.chatui.R.layout.layout_basic_emotion_grid, LAYOUT_LAYOUTBASICEMOTIONGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.melonteam.ui.chatui.R.layout.layout_basic_emotion_icon_item, LAYOUT_LAYOUTBASICEMOTIONICONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.melonteam.ui.chatui.R.layout.layout_basic_emotion_icon_panel, LAYOUT_LAYOUTBASICEMOTIONICONPANEL);
  }

  /**
   * Builds the binding for a single root view; for example, the id of R.layout.im_chat_aio_item
   * gives local id 2, and a root tagged "layout/im_chat_aio_item_0" yields
   * ImChatAioItemBindingImpl, while any other tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Ids missing from the table come back as 0 and go straight to the null return without
    // touching the view.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_IMAIOAUDIOITEMSENDER: {
          // The tag must equal the string exactly, including the _0 suffix; a tag of another type
          // never passes equals.
          if("layout/im_aio_audio_item_sender_0".equals(tag)) {
            return new com.tencent.melonteam.ui.chatui.databinding.ImAioAudioItemSenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_aio_audio_item_sender is invalid. Received: " + tag);
        }
        case  LAYOUT_IMCHATAIOITEM: {
          if("layout/im_chat_aio_item_0".equals(tag)) {
            return new com.tencent.melonteam.ui.chatui.databinding.ImChatAioItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_chat_aio_item is invalid. Received: " + tag);
        }
        case  LAYOUT_IMCONVERSATIONLISTEMPTYHOLDER: {
          if("layout/im_conversation_list_empty_holder_0".equals(tag)) {
            return new com.tencent.melonteam.ui.chatui.databinding.ImConversationListEmptyHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_conversation_list_empty_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_IMFRAGMENTC2CCHAT: {
          if("layout/im_fragment_c2cchat_0".equals(tag)) {
            return new com.tencent.melonteam.ui.chatui.databinding.ImFragmentC2cchatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_fragment_c2cchat is invalid. Received: " + tag);
        }
        case  LAYOUT_IMLISTITEMCONVERSATION: {
          if("layout/im_list_item_conversation_0".equals(tag)) {
            return new com.tencent.melonteam.ui.chatui.databinding.ImListItemConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_list_item_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBASICEMOTIONGRID: {
          if("layout/layout_basic_emotion_grid_0".equals(tag)) {
            return new com.tencent.melonteam.ui.chatui.databinding.LayoutBasicEmotionGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_basic_emotion_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBASICEMOTIONICONITEM: {
          if("layout/layout_basic_emotion_icon_item_0".equals(tag)) {
            return new com.tencent.melonteam.ui.chatui.databinding.LayoutBasicEmotionIconItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_basic_emotion_icon_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBASICEMOTIONICONPANEL: {
          if("layout/layout_basic_emotion_icon_panel_0".equals(tag)) {
            // This binding's constructor takes a View array, so the single view is wrapped in a
            // one-element array.
            return new com.tencent.melonteam.ui.chatui.databinding.LayoutBasicEmotionIconPanelBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_basic_emotion_icon_panel is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Builds a binding from several root views; only layout_basic_emotion_icon_panel is handled
   * here, and every other layout, known or not, returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; all views are still passed to the binding.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTBASICEMOTIONICONPANEL: {
          if("layout/layout_basic_emotion_icon_panel_0".equals(tag)) {
            return new com.tencent.melonteam.ui.chatui.databinding.LayoutBasicEmotionIconPanelBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_basic_emotion_icon_panel is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Reverses the tag check by turning a root tag into its layout resource id, giving 0 for a null
   * or unlisted tag.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding property id into its name, e.g. 2 gives "data"; ids with no entry give null,
   * since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Names the two mappers this one depends on, built as new instances on every call; their layouts
   * are not in this class's tables.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tencent.melonteam.richmedia.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds ids 0 to 5 under the same names as the matching constants in BR; 7 is only the
     * starting capacity.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "userViewModel");
      sKeys.put(2, "data");
      sKeys.put(3, "rowNum");
      sKeys.put(4, "colNum");
      sKeys.put(5, "text");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Holds the same eight tag strings as the switch in getDataBinder, each mapped to its resource
     * layout id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/im_aio_audio_item_sender_0", com.tencent.melonteam.ui.chatui.R.layout.im_aio_audio_item_sender);
      sKeys.put("layout/im_chat_aio_item_0", com.tencent.melonteam.ui.chatui.R.layout.im_chat_aio_item);
      sKeys.put("layout/im_conversation_list_empty_holder_0", com.tencent.melonteam.ui.chatui.R.layout.im_conversation_list_empty_holder);
      sKeys.put("layout/im_fragment_c2cchat_0", com.tencent.melonteam.ui.chatui.R.layout.im_fragment_c2cchat);
      sKeys.put("layout/im_list_item_conversation_0", com.tencent.melonteam.ui.chatui.R.layout.im_list_item_conversation);
      sKeys.put("layout/layout_basic_emotion_grid_0", com.tencent.melonteam.ui.chatui.R.layout.layout_basic_emotion_grid);
      sKeys.put("layout/layout_basic_emotion_icon_item_0", com.tencent.melonteam.ui.chatui.R.layout.layout_basic_emotion_icon_item);
      sKeys.put("layout/layout_basic_emotion_icon_panel_0", com.tencent.melonteam.ui.chatui.R.layout.layout_basic_emotion_icon_panel);
    }
  }
}
