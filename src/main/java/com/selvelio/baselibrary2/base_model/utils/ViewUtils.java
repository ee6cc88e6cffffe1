/*
 * Static helpers for Android views. They read and write EditText and TextView text while
 * tolerating nulls, pull out text by laid-out display lines, and count lines with a StaticLayout
 * set up like the TextView. Others tune RecyclerView scrolling, decorations and animations, toggle
 * visibility, hit-test touches, measure a view by hand and apply gradient text colour. The methods
 * share no state and each acts only on the views passed in. The line-extraction helpers read
 * TextView.getLayout(), so they need a view that has already been laid out, whereas
 * getTextViewLines builds its own layout.
 */
package com.selvelio.baselibrary2.base_model.utils;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.reflect.Field;

public class ViewUtils {

    /**
     * 清除EditText焦点
     */
    public static void clearEtFocus(EditText mEditText) {
        if (mEditText != null) {
            mEditText.clearFocus();
        }
    }

    /**
     * 获取TextView连续多行的内容
     *
     * @param textView       TextView控件
     * @param startLines 开始多少行
     * @param endLines   结束多少行
     */
    public static String getDesignationLines(TextView textView, int startLines, int endLines) {
        // Both checks return null when the range holds no lines: endLines is exclusive, so
        // startLines == endLines selects nothing and startLines > endLines is an inverted range.
        if (startLines > endLines) {
            return null;
        }

        if (startLines == endLines) {
            return null;
        }

        // Line indexes refer to wrapped display lines from the view's Layout, not to
        // newline-separated paragraphs.
        String str = textView.getText().toString();
        Layout layout = textView.getLayout();
        StringBuilder stringBuilder = new StringBuilder();

        int start = layout.getLineStart(startLines);

        for (int i = startLines; i < endLines; i++) {
            int end = layout.getLineEnd(i);
            stringBuilder.append(str.substring(start, end));
            start = end;
        }

        return stringBuilder.toString();
    }

    /**
     * Reads the limit of an InputFilter.LengthFilter through reflection on its field mMax. It
     * returns 0 for a null EditText, when no such filter is installed, when the field is not
     * found, or when reflection throws.
     */
    public static int getEtMaxLength(EditText editText) {
        if (editText == null) {
            return 0;
        }

        try {
            InputFilter[] filters = editText.getFilters();
            for (InputFilter inputFilter : filters) {
                Class<?> c = inputFilter.getClass();
                // The class name must match exactly, so subclasses of LengthFilter are skipped;
                // the first matching filter decides the result.
                if ("android.text.InputFilter$LengthFilter".equals(c.getName())) {
                    Field[] declaredFields = c.getDeclaredFields();
                    for (Field field : declaredFields) {
                        if ("mMax".equals(field.getName())) {
                            // setAccessible lets the framework field be read from outside its
                            // class; any failure lands in the catch below and the method returns
                            // 0.
                            field.setAccessible(true);
                            Integer object = (Integer) field.get(inputFilter);
                            if (object != null) {
                                return object.intValue();
                            } else {
                                return 0;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Returns the trimmed text, or null when the view is null or the text is empty or only
     * whitespace, so callers need one null check instead of an emptiness test.
     */
    public static String getEtValue(EditText mEditText) {
        if (mEditText != null) {
            String value = mEditText.getText().toString().trim();

            if (!TextUtils.isEmpty(value)) {
                return value;
            }
        }

        return null;
    }

    /**
     * 获取TextView前几行的内容
     *
     * @param textView TextView控件
     * @param lines    显示多少行
     */
    public static String getMultipleLines(TextView textView, int lines) {
        String str = textView.getText().toString();
        Layout layout = textView.getLayout();
        StringBuilder stringBuilder = new StringBuilder();

        int start = 0;

        for (int i = 0; i < lines; i++) {
            int end = layout.getLineEnd(i);
            stringBuilder.append(str.substring(start, end));
            start = end;
        }

        return stringBuilder.toString();
    }

    /**
     * 获取TextView从开头到指定行末尾的内容
     *
     * @param line     从0开始
     * @param textView TextView控件
     */
    public static String getSingleLines(TextView textView, int line) {
        String content = textView.getText().toString();
        Layout layout = textView.getLayout();
        int end = layout.getLineEnd(line);

        return content.substring(0, end);
    }

    /**
     * Builds the layout with the older constructor, copying the TextView's paint, spacing
     * multiplier, extra spacing, font padding and ellipsize mode, and ellipsizes at the full
     * width.
     */
    private static StaticLayout getStaticLayout(TextView tvContent, String tvText, int width) {
        return new StaticLayout(tvText, 0, tvText.length(), tvContent.getPaint(), width
                /*总宽度*/, Layout.Alignment.ALIGN_NORMAL,
                tvContent.getLineSpacingMultiplier() /*行间距系数*/,
                tvContent.getLineSpacingExtra() /*默认即可*/,
                tvContent.getIncludeFontPadding()/*默认即可*/,
                tvContent.getEllipsize() /*默认即可*/,
                width);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private static StaticLayout getStaticLayout23(TextView tvContent, String tvText, int width) {
        // Copies the TextView's wrapping settings (paint, spacing, font padding, break strategy,
        // hyphenation) so the line count matches what the view would show. The builder takes
        // spacing as (extra, multiplier), the reverse of the constructor's order. getMaxLines()
        // returns -1 when no limit is set, and that is mapped to Integer.MAX_VALUE so the builder
        // sees no cap.
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(tvText, 0, tvText.length(), tvContent.getPaint(),
                width
        )
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setTextDirection(TextDirectionHeuristics.FIRSTSTRONG_LTR)
                .setLineSpacing(tvContent.getLineSpacingExtra() /*默认即可*/, tvContent.getLineSpacingMultiplier() /*行间距系数*/)
                .setIncludePad(tvContent.getIncludeFontPadding()/*默认即可*/)
                .setBreakStrategy(tvContent.getBreakStrategy())
                .setHyphenationFrequency(tvContent.getHyphenationFrequency())
                .setMaxLines(tvContent.getMaxLines() == -1 ? Integer.MAX_VALUE : tvContent.getMaxLines());
        // Justification mode exists only from API 26, so it is copied only on those versions.
        if (Build.VERSION.SDK_INT >= 26) {
            builder.setJustificationMode(tvContent.getJustificationMode());
        }
        // Ellipsizing is applied only to non-editable views (no key listener) that have an
        // ellipsize mode, and it uses the whole width.
        if (tvContent.getEllipsize() != null && tvContent.getKeyListener() == null) {
            builder.setEllipsize(tvContent.getEllipsize()).setEllipsizedWidth(width);
        }
        return builder.build();


    }

    /**
     * 获取内容实际行数
     *
     * @param mTextView 需要计算的控件
     * @param tvText    控件文字内容
     * @param viewWidth 控件宽度（包含padding）
     */
    public static int getTextViewLines(TextView mTextView, String tvText, int viewWidth) {
        // The text width is the view width minus the compound paddings (padding plus any compound
        // drawables); for example, a 300px view with 16px on each side lays out its text in 268px.
        StaticLayout staticLayout = getStaticLayout23(mTextView, tvText,
                viewWidth - mTextView.getCompoundPaddingLeft() - mTextView.getCompoundPaddingRight()/*减去padding*/);
        int lines = staticLayout.getLineCount();
        int maxLines = mTextView.getMaxLines();
        // Caps the laid-out count at the view's max lines: 5 laid-out lines with maxLines 3 give
        // 3, while maxLines -1 (no limit) or 8 give 5.
        if (maxLines < 0 || maxLines > lines) {
            return lines;
        } else {
            return maxLines;
        }
    }

    /**
     * Same contract as getEtValue, but for any TextView: trimmed text, or null for a null view or
     * blank text.
     */
    public static String getTvValue(TextView tvText) {
        if (tvText != null) {
            String value = tvText.getText().toString().trim();

            if (!TextUtils.isEmpty(value)) {
                return value;
            }
        }

        return null;
    }

    /**
     * Compares by identity (==), so an equal but distinct decoration instance is reported as
     * absent; a RecyclerView with no decorations returns false.
     */
    public static boolean isContainsItemDecoration(RecyclerView recyclerView, RecyclerView.ItemDecoration itemDecoration) {
        int itemDecorationCount = recyclerView.getItemDecorationCount();

        if (itemDecorationCount > 0) {
            for (int i = 0; i < itemDecorationCount; i++) {
                RecyclerView.ItemDecoration itemDecorationAt = recyclerView.getItemDecorationAt(i);

                if (itemDecorationAt == itemDecoration) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * location is scratch space of at least two ints supplied by the caller, which
     * getLocationOnScreen overwrites so repeated checks can reuse one array. rawX and rawY must be
     * screen coordinates, such as MotionEvent.getRawX() and getRawY().
     */
    public static boolean isTouchPointInView(View view, int[] location, float rawX, float rawY) {
        if (view == null) {
            return false;
        }

        view.getLocationOnScreen(location);

        int left = location[0];
        int top = location[1];
        // Uses the measured size, so the view must already have been measured. Edges are
        // inclusive: a view at (100, 200) measuring 50x40 accepts x from 100 to 150 and y from 200
        // to 240.
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();

        return rawY >= top && rawY <= bottom && rawX >= left && rawX <= right;
    }

    public static boolean isVisible(View view) {
        // INVISIBLE and GONE both count as not visible, as does a null view.
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    /**
     * Measures a view outside a layout pass so that getMeasuredWidth/Height become usable; without
     * layout params it returns without measuring.
     */
    public static void measureView(View vi) {
        ViewGroup.LayoutParams lp = vi.getLayoutParams();

        if (lp == null) {
            return;
        }

        int widthSpec;

        // Only a positive fixed size is measured EXACTLY; MATCH_PARENT, WRAP_CONTENT and 0 all
        // fall to UNSPECIFIED, which lets the view take its natural size.
        if (lp.width > 0) {
            widthSpec = View.MeasureSpec.makeMeasureSpec(lp.width, View.MeasureSpec.EXACTLY);
        } else {
            widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }

        int heightSpec;

        if (lp.height > 0) {
            heightSpec = View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY);
        } else {
            heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }

        vi.measure(widthSpec, heightSpec);
    }

    public static void scrollPosition(RecyclerView mRv, int position, int offset) {
        // Negative positions are ignored. The layout manager must be a LinearLayoutManager or a
        // subclass, otherwise the cast throws ClassCastException. scrollToPositionWithOffset then
        // places the item offset pixels from the list's start edge.
        if (mRv.getLayoutManager() != null) {
            if (position >= 0) {
                mRv.scrollToPosition(position);
                ((LinearLayoutManager) mRv.getLayoutManager()).scrollToPositionWithOffset(position, offset);
            }
        }
    }

    public static void setEnableDrawableView(DrawerLayout mDl, boolean enable) {
        if (mDl != null) {
            // Unlocking re-enables swipe opening; LOCK_MODE_LOCKED_CLOSED closes the drawer and
            // keeps it closed against user swipes.
            mDl.setDrawerLockMode(enable ? DrawerLayout.LOCK_MODE_UNLOCKED : DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
    }

    /**
     * Moves the cursor after the new text so typing continues at the end; passing a null value
     * clears the field.
     */
    public static void setEtValue(EditText mEditText, String value) {
        if (mEditText != null) {
            mEditText.setText(value);

            Editable text = mEditText.getText();

            if (text != null) {
                mEditText.setSelection(text.length());
            }
        }
    }

    /**
     * TextView文字渐变色
     */
    public static void setTextColors(TextView textView, int startColor, int endColor) {
        // The gradient length is estimated as text size times character count rather than the
        // measured width: 40px text with 5 characters spans 0 to 200px, and CLAMP extends the end
        // colour beyond that.
        float width = textView.getPaint().getTextSize() * textView.getText().length();
        LinearGradient shader = new LinearGradient(0, 0, width, 0, startColor, endColor, Shader.TileMode.CLAMP);
        // The shader stays on the paint until it is replaced, so later text changes keep the old
        // gradient length.
        textView.getPaint().setShader(shader);
        textView.invalidate();
    }

    /**
     * Same as setEtValue, but without the null check on getText().
     */
    public static void setValue(EditText mEditText, String value) {
        if (mEditText != null) {
            mEditText.setText(value);
            mEditText.setSelection(mEditText.getText().length());
        }
    }

    /**
     * 设置控件是否可见
     *
     * @param view 需要操作的控件
     * @param show 是否显示
     */
    public static void setVisible(View view, boolean show) {
        if (view != null) {
            // GONE frees the view's layout space; setVisible2 uses INVISIBLE instead, which keeps
            // the space.
            view.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 设置控件是否可见
     *
     * @param view 需要操作的控件
     * @param show 是否显示
     */
    public static void setVisible2(View view, boolean show) {
        if (view != null) {
            // INVISIBLE keeps the space reserved, so surrounding views don't shift.
            view.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Hides with INVISIBLE, so the space is kept, and ties clickability to visibility so that a
     * hidden view also stops taking clicks; visibility is written only when it would change.
     */
    public static void setVisibleAndClickEnable(View mView, boolean visible) {
        if (mView != null) {
            if (visible) {
                if (!ViewUtils.isVisible(mView)) {
                    mView.setVisibility(View.VISIBLE);
                }
            } else {
                if (mView.getVisibility() != View.INVISIBLE) {
                    mView.setVisibility(View.INVISIBLE);
                }
            }

            mView.setClickable(visible);
        }
    }

    public static void setVisible(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    /**
     * colors and position go straight to LinearGradient: position may be null to spread the
     * colours evenly, otherwise it needs the same length as colors. The gradient length is
     * estimated as in the two-colour overload.
     */
    public static void setTextColors(TextView textView, int[] colors, float[] position) {
        float width = textView.getPaint().getTextSize() * textView.getText().length();
        LinearGradient shader = new LinearGradient(
                0, 0,
                width, 0,
                colors,
                position,
                Shader.TileMode.CLAMP);

        textView.getPaint().setShader(shader);
        textView.invalidate();
    }

    /**
     * 清除BottomNavigation 长按出现toast，让用户以为图标可长按
     */
    public static void clearBottomNavToast(BottomNavigationView mBottomNavigation, int... ids) {
        if (mBottomNavigation != null && ids != null) {
            ViewGroup bottomNavigation = (ViewGroup) mBottomNavigation.getChildAt(0);

            for (int i = 0; i < ids.length; i++) {
                View view = bottomNavigation.getChildAt(i);
                view.findViewById(ids[i]).setOnLongClickListener(v -> true);
            }
        }
    }

    /**
     * 关闭item的动画效果
     */
    public static void clearRecyclerViewItemAnim(RecyclerView mRvMsg) {
        // Change animations are turned off first and then the animator is removed entirely; with a
        // null animator, item changes apply without animation.
        RecyclerView.ItemAnimator itemAnimator = mRvMsg.getItemAnimator();

        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        mRvMsg.setItemAnimator(null);
    }
}
