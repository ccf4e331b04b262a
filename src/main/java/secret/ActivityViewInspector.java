/*
 * Reads the window manager's private fields by reflection to list the activity's visible root
 * views together with their screen bounds and layout params. getFieldValueOrThrow wraps
 * getFieldValue and logs any failure before rethrowing it as ScreenshotException, so one
 * unreadable field aborts getVisibleRootViews. The returned bounds are shifted so that the
 * smallest left and the smallest top become zero. Base application windows are also moved ahead of
 * application windows that share their token.
 */
package secret;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowManager;

import com.fensaza.insights.events.VWOLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ActivityViewInspector {
    /**
     * Searches declared fields from the owner's runtime class up to, but not including, Object.
     * The first name match wins, so a subclass field hides a same-named superclass field, and a
     * null owner fails at getClass.
     */
    public static Object getFieldValue(final String fieldName, final Object owner) throws NoSuchFieldException, IllegalAccessException {
        Class<?> ownerClass = owner.getClass();
        Class<?> current = ownerClass;
        while (current != Object.class) {
            for (Field declaredField : current.getDeclaredFields()) {
                if (fieldName.equals(declaredField.getName())) {
                    declaredField.setAccessible(true);
                    return declaredField.get(owner);
                }
            }
            current = current.getSuperclass();
        }
        // The message names the owner's runtime class, not the class where the search ended.
        throw new NoSuchFieldException("Field " + fieldName + " not found for class " + ownerClass);
    }


    public static List<WindowInfo> getVisibleRootViews(Activity activity) {
        // mRoots and mParams are read from the same mGlobal object and paired by index, each root
        // with the params at its position.
        Object windowManagerGlobal = getFieldValueOrThrow("mGlobal", activity.getWindowManager());
        final List roots = (List) getFieldValueOrThrow("mRoots", windowManagerGlobal);
        final List params = (List) getFieldValueOrThrow("mParams", windowManagerGlobal);
        final Object[] rootArray = roots.toArray();
        final WindowManager.LayoutParams[] paramArray = (WindowManager.LayoutParams[]) params.toArray(new WindowManager.LayoutParams[params.size()]);
        final ArrayList<WindowInfo> windows = new ArrayList<WindowInfo>();
        int i;
        Object rootView;
        int[] location;
        int screenX;
        int screenY;
        int right;
        int bottom;
        for (i = 0; i < rootArray.length; ++i) {
            rootView = getFieldValueOrThrow("mView", rootArray[i]);
            // Only roots whose mView is non-null and currently shown are kept, so hidden windows
            // never appear in the result.
            if (rootView != null && ((View) rootView).isShown()) {
                location = new int[2];
                ((View) rootView).getLocationOnScreen(location);
                screenX = location[0];
                screenY = location[1];
                right = screenX + ((View) rootView).getWidth();
                bottom = screenY + ((View) rootView).getHeight();
                windows.add(new WindowInfo((View) rootView, new Rect(screenX, screenY, right, bottom), paramArray[i]));
            }
        }
        // An empty result is the immutable empty list. Otherwise the mutable ArrayList built here
        // is returned.
        if (windows.isEmpty()) {
            return Collections.emptyList();
        }
        // The minimum left and the minimum top are found separately. For example, windows at (0,
        // 63) and (40, 200) are both shifted by (0, -63), ending at (0, 0) and (40, 137).
        int minTop = Integer.MAX_VALUE;
        int minLeft = Integer.MAX_VALUE;
        int top;
        for (final WindowInfo windowInfo : windows) {
            top = windowInfo.bounds.top;
            if (top < minTop) {
                minTop = top;
            }
            final int left = windowInfo.bounds.left;
            if (left < minLeft) {
                minLeft = left;
            }
        }
        for (final WindowInfo windowInfo : windows) {
            windowInfo.bounds.offset(-minLeft, -minTop);
        }
        if (windows.size() > 1) {
            for (int j = 0; j < windows.size() - 1; ++j) {
                final WindowInfo window = windows.get(j);
                // For an application window at index j, a later base application window with the
                // same token, compared by reference, is moved to index j, which pushes this window
                // to j + 1.
                if (window.layoutParams.type == WindowManager.LayoutParams.TYPE_APPLICATION) {
                    if (window.layoutParams.token == null) {
                        // A null token ends the whole reordering pass, not only the check for this
                        // window.
                        break;
                    }
                    // Move the matching window with the same token in front of this one
                    for (int k = j + 1; k < windows.size(); ++k) {
                        final WindowInfo owner = windows.get(k);
                        if (owner.layoutParams.type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION && owner.layoutParams.token == window.layoutParams.token) {
                            windows.remove(owner);
                            windows.add(j, owner);
                            break;
                        }
                    }
                }
            }
        }
        return windows;
    }
    public static Object getFieldValueOrThrow(String fieldName, Object owner){
        try {
            return getFieldValue(fieldName, owner);
        } catch (Exception e) {
            // Every failure, including a missing field, is logged and then rethrown wrapped in
            // ScreenshotException.
            VWOLog.INSTANCE.e("network", "Could not complete asyncSend." , e, true, true);
            throw new ScreenshotException(e);
        }
    }
}
