/*
 * Layout params for a CoordinatorLayout child. They hold gravity, anchor, keyline and inset
 * settings, and the child's CoordinatorBehavior. The XML constructor reads these from styled
 * attributes and, when a behavior class name is given, builds that class by reflection through a
 * per-thread constructor cache. Flags for touch and nested-scroll permission are read back by
 * interaction type. Whenever a behavior is attached, either from XML or through setBehavior, it
 * gets onAttachedLayoutParams with these params.
 */
package app.ui.coordinator;

import app.util.Helpers;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.ui.resources.Styleable;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public final class CoordinatorLayoutParams extends ViewGroup.MarginLayoutParams {

    public CoordinatorBehavior behavior;

    public final Rect tempRect = new Rect();

    /**
     * Each of these public flags can be changed from outside, so a reader must not assume it still
     * holds its first value.
     */
    public boolean didBlockInteraction;

    public View dependentView;

    public boolean hasBehavior = false;

    public boolean nestedScrollAllowed;

    public int offsetLeft;

    public int offsetTop;

    public boolean touchAllowed;

    public int gravity = Gravity.NO_GRAVITY;

    public int anchorGravity = Gravity.NO_GRAVITY;

    /**
     * Both keyline and anchorId default to View.NO_ID, -1, when the attribute is absent.
     */
    public int keyline = View.NO_ID;

    public int anchorId = View.NO_ID;

    public int insetEdge = Gravity.NO_GRAVITY;

    public int dodgeInsetEdges = Gravity.NO_GRAVITY;

    public View anchorView;

    public boolean insetApplied;

    public CoordinatorLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public CoordinatorLayoutParams(CoordinatorLayoutParams source) {
        super(source);
    }

    public CoordinatorLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }

    public CoordinatorLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray a =
                context.obtainStyledAttributes(attributeSet, Styleable.CoordinatorLayout_Layout);
        this.gravity =
                a.getInteger(Styleable.CoordinatorLayout_Layout_android_layout_gravity, Gravity.NO_GRAVITY);
        this.anchorId =
                a.getResourceId(Styleable.CoordinatorLayout_Layout_layout_anchor, View.NO_ID);
        this.anchorGravity =
                a.getInteger(Styleable.CoordinatorLayout_Layout_layout_anchorGravity, Gravity.NO_GRAVITY);
        this.keyline =
                a.getInteger(Styleable.CoordinatorLayout_Layout_layout_keyline, View.NO_ID);
        this.insetEdge =
                a.getInt(Styleable.CoordinatorLayout_Layout_layout_insetEdge, Gravity.NO_GRAVITY);
        this.dodgeInsetEdges =
                a.getInt(Styleable.CoordinatorLayout_Layout_layout_dodgeInsetEdges, Gravity.NO_GRAVITY);

        int behaviorType = Styleable.CoordinatorLayout_Layout_layout_behavior;
        // The attribute being present, not the class being built, is what sets hasBehavior.
        this.hasBehavior = a.hasValue(behaviorType);

        if (this.hasBehavior) {
            this.behavior =
                    parseBehavior(context, attributeSet, a.getString(behaviorType));
        }

        // The TypedArray is recycled before the behavior is told about these params, so
        // onAttachedLayoutParams cannot read from it.
        a.recycle();

        if (this.behavior != null) {
            this.behavior.onAttachedLayoutParams(this);
        }
    }

    public CoordinatorLayoutParams() {
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private CoordinatorBehavior parseBehavior(
            Context context,
            AttributeSet attributeSet,
            String name) {

        // A null or empty name gives no behavior, and the reflection below is skipped.
        if (TextUtils.isEmpty(name)) {
            return null;
        }

        String fullName;
        // A leading dot is resolved against the app package, so ".MyBehavior" becomes
        // "com.example.MyBehavior". A name with a dot inside, such as "a.b.Foo", is used as is. A
        // bare "Foo" is prefixed with CoordinatorLayout.C and a dot, unless C is empty.
        if (name.startsWith(".")) {
            fullName = context.getPackageName() + name;
        } else if (name.indexOf('.') >= 0) {
            fullName = name;
        } else {
            String packageName = CoordinatorLayout.C;
            fullName = !TextUtils.isEmpty(packageName) ? (packageName + '.' + name) : name;
        }

        try {
            // The map comes from a ThreadLocal, so each thread has its own HashMap and needs no
            // locking.
            ThreadLocal constructorCache = CoordinatorLayout.E;
            Map<String, Constructor<CoordinatorBehavior>> constructors =
                    (Map<String, Constructor<CoordinatorBehavior>>) constructorCache.get();

            if (constructors == null) {
                constructors = new HashMap<>();
                constructorCache.set(constructors);
            }

            Constructor<CoordinatorBehavior> constructor = constructors.get(fullName);
            if (constructor == null) {
                // Passing false loads the class without running its static initializer here. That
                // happens at newInstance.
                Class<?> clazz = Class.forName(fullName, false, context.getClassLoader());
                Class<CoordinatorBehavior> behaviorClass = (Class<CoordinatorBehavior>) clazz;
                // The constructor is looked up once per full name and per thread, then reused.
                constructor = behaviorClass.getConstructor(CoordinatorLayout.D);
                constructor.setAccessible(true);
                constructors.put(fullName, constructor);
            }

            return constructor.newInstance(context, attributeSet);
        } catch (Exception e) {
            // Any reflection failure, such as a missing class or constructor, is wrapped together
            // with the full class name.
            throw new RuntimeException(Helpers.concat("Could not inflate Behavior subclass ", fullName), e);
        }
    }

    /**
     * Type 0 reads the touch flag and type 1 the nested-scroll flag. Any other type gives false.
     */
    public boolean isInteractionAllowed(int type) {
        switch (type) {
            case 1:
                return this.nestedScrollAllowed;
            case 0:
                return this.touchAllowed;
            default:
                return false;
        }
    }

    public void setBehavior(CoordinatorBehavior behavior) {
        // Setting the same instance again does nothing. It is not detached and attached a second
        // time.
        if (this.behavior != behavior) {
            if (this.behavior != null) {
                this.behavior.onDetach();
            }

            this.behavior = behavior;

            // hasBehavior becomes true even when the new behavior is null.
            this.hasBehavior = true;

            if (behavior != null) {
                behavior.onAttachedLayoutParams(this);
            }
        }
    }
}
