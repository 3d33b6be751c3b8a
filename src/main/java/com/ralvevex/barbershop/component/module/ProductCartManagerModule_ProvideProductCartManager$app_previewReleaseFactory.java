/*
 * Supplies ProductCartManager from ProductCartManagerModule, which takes no inputs, so the factory
 * needs no fields.
 */
package com.ralvevex.barbershop.component.module;

import com.ralvevex.barbershop.model.tool.ProductCartManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductCartManagerModule_ProvideProductCartManager$app_previewReleaseFactory implements Factory<ProductCartManager> {
  @Override
  public ProductCartManager get() {
    // Each get() asks the module again; this factory caches no cart manager.
    return provideProductCartManager$app_previewRelease();
  }

  public static ProductCartManagerModule_ProvideProductCartManager$app_previewReleaseFactory create() {
    // With no state, one factory is shared by every caller; InstanceHolder builds it when first
    // touched, on the first create().
    return InstanceHolder.INSTANCE;
  }

  public static ProductCartManager provideProductCartManager$app_previewRelease() {
    return Preconditions.checkNotNullFromProvides(ProductCartManagerModule.INSTANCE.provideProductCartManager$app_previewRelease());
  }

  private static final class InstanceHolder {
    private static final ProductCartManagerModule_ProvideProductCartManager$app_previewReleaseFactory INSTANCE = new ProductCartManagerModule_ProvideProductCartManager$app_previewReleaseFactory();
  }
}
