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
    public static Object getFieldValue(final String str, final Object obj) throws NoSuchFieldException, IllegalAccessException {
        Class<?> cls = obj.getClass();
        Class<?> cls2 = cls;
        while (cls2 != Object.class) {
            for (Field declaredField : cls2.getDeclaredFields()) {
                if (str.equals(declaredField.getName())) {
                    declaredField.setAccessible(true);
                    return declaredField.get(obj);
                }
            }
            cls2 = cls2.getSuperclass();
        }
        throw new NoSuchFieldException("Field " + str + " not found for class " + cls);
    }


    public static List<WindowInfo> getVisibleRootViews(Activity activity) {
        Object fieldValueOrThrow = getFieldValueOrThrow("mGlobal", activity.getWindowManager());
        final List list = (List) getFieldValueOrThrow("mRoots", fieldValueOrThrow);
        final List list2 = (List) getFieldValueOrThrow("mParams", fieldValueOrThrow);
        final Object[] array = list.toArray();
        final WindowManager.LayoutParams[] array2 = (WindowManager.LayoutParams[]) list2.toArray(new WindowManager.LayoutParams[list2.size()]);
        final ArrayList<WindowInfo> list3 = new ArrayList<WindowInfo>();
        int i;
        Object fieldValueOrThrow2;
        int[] array3;
        int n2;
        int n3;
        int width;
        int height;
        Rect rect;
        for (i = 0; i < array.length; ++i) {
            fieldValueOrThrow2 = getFieldValueOrThrow("mView", array[i]);
            if (fieldValueOrThrow2 != null && ((View) fieldValueOrThrow2).isShown()) {
                array3 = new int[2];
                ((View) fieldValueOrThrow2).getLocationOnScreen(array3);
                n2 = array3[0];
                n3 = array3[1];
                width = n2 + ((View) fieldValueOrThrow2).getWidth();
                height = n3 + ((View) fieldValueOrThrow2).getHeight();
                rect = new Rect(n2, n3, width, height);
                list3.add(new WindowInfo((View) fieldValueOrThrow2, rect, array2[i]));
            }
        }
        if (list3.isEmpty()) {
            return Collections.emptyList();
        }
        int i2 = Integer.MAX_VALUE;
        int i3 = Integer.MAX_VALUE;
        int n4;
        for (final WindowInfo windowInfo : list3) {
            n4 = windowInfo.bounds.top;
            if (n4 < i2) {
                i2 = n4;
            }
            int left2;
            final int left = left2 = windowInfo.bounds.left;
            if (left < i3) {
                i3 = left2;
            }
        }
        for (final WindowInfo windowInfo2 : list3) {
            windowInfo2.bounds.offset(-i3, -i2);
        }
        if (list3.size() > 1) {
            for (int j = 0; j < list3.size() - 1; ++j) {
                final WindowInfo windowInfo3 = list3.get(j);
                if (windowInfo3.layoutParams.type == 2) {
                    if (windowInfo3.layoutParams.token == null) {
                        break;
                    }
                    // Move the matching window with the same token in front of this one
                    for (int k = j + 1; k < list3.size(); ++k) {
                        final WindowInfo windowInfo4 = list3.get(k);
                        if (windowInfo4.layoutParams.type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION && windowInfo4.layoutParams.token == windowInfo3.layoutParams.token) {
                            list3.remove(windowInfo4);
                            list3.add(j, windowInfo4);
                            break;
                        }
                    }
                }
            }
        }
        return list3;
    }
    public static Object getFieldValueOrThrow(String fieldName, Object owner){
        try {
            return getFieldValue(fieldName, owner);
        } catch (Exception e) {
            VWOLog.INSTANCE.e("network", "Could not complete asyncSend." , e, true, true);
            throw new ScreenshotException(e);
        }
    }
}
