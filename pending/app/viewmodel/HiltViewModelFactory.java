/*
 * Chooses a factory for each view-model class. Classes that are keys of viewModelClasses go to
 * hiltFactory and all others to delegateFactory, and both creation methods make this same split.
 */
package app.viewmodel;

import androidx.lifecycle.p0_2;
import androidx.lifecycle.r0_2;

import app.network.CallbackAdapter;
import app.util3.MiscUtils;

import dagger.hilt.android.internal.managers.c_2;

import extras.DefaultExtras;

import java.util.Map;

public final class HiltViewModelFactory implements r0_2 {
   public static final MiscUtils FACTORY_UNUSED = new MiscUtils();
   /**
    * Only the keys are read here, through containsKey.
    */
   public final Map viewModelClasses;
   public final r0_2 delegateFactory;
   public final c_2 hiltFactory;

   public HiltViewModelFactory(Map viewModelClasses, r0_2 delegateFactory, CallbackAdapter activityCompatContextHolderEntryPoint) {
      super();

      this.viewModelClasses = viewModelClasses;
      this.delegateFactory = delegateFactory;
      this.hiltFactory = new c_2(2, activityCompatContextHolderEntryPoint);
   }

   /**
    * A mapped class cannot be built without creation extras, so this throws instead of falling
    * back to delegateFactory; unmapped classes still go through delegateFactory.a.
    */
   @Override
   public final p0_2 a(Class modelClass) {
      if (this.viewModelClasses.containsKey(modelClass)) {
         this.hiltFactory.getClass();
         throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
      } else {
         return this.delegateFactory.a(modelClass);
      }
   }

   @Override
   public final p0_2 b(Class modelClass, DefaultExtras extras) {
      if (this.viewModelClasses.containsKey(modelClass)) {
         return this.hiltFactory.b(modelClass, extras);
      }
      return this.delegateFactory.b(modelClass, extras);
   }
}
