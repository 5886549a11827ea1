/*
 * Supplies DivBinder objects to Dagger's graph by gathering nineteen binders, one from each
 * provider: a BaseBinder, a BaseDivBinder and the seventeen other binder types listed in the
 * fields. create only stores the providers; get resolves all nineteen in one fixed order and
 * passes them to newInstance, which calls the DivBinder constructor. The same order repeats in the
 * fields, the constructor, create, newInstance and get, so adding a binder means editing all five
 * in step.
 */
package com.yandex.div.core.view2;

import audio.AudioBinder;

import com.yandex.div.core.view2.divs.BaseDivBinder;
import com.yandex.div.core.view2.divs.ContainerBinder;
import com.yandex.div.core.view2.divs.CustomBinder;
import com.yandex.div.core.view2.divs.GifBinder;
import com.yandex.div.core.view2.divs.ImageBinder;
import com.yandex.div.core.view2.divs.InputBinder;
import com.yandex.div.core.view2.divs.PagerBinder;
import com.yandex.div.core.view2.divs.SelectBinder;
import com.yandex.div.core.view2.divs.SeparatorBinder;
import com.yandex.div.core.view2.divs.SliderBinder;
import com.yandex.div.core.view2.divs.StateBinder;
import com.yandex.div.core.view2.divs.StateDefaultBinder;
import com.yandex.div.core.view2.divs.StateViewBinder;
import com.yandex.div.core.view2.divs.TextBinder;
import com.yandex.div.core.view2.divs.VideoBinder;
import com.yandex.div.core.view2.divs.gallery.GalleryBinder;
import com.yandex.div.core.view2.divs.tabs.TabsBinder;

import javax.inject.Provider;

public final class DivBinderFactory implements dagger.internal.Factory<DivBinder> {
  /**
   * Holds the BaseBinder from this package; it is a different type from the one divBinderProvider
   * below supplies, which is a BaseDivBinder from the divs package.
   */
  private final Provider<BaseBinder> baseBinderProvider;
  private final Provider<BaseDivBinder> divBinderProvider;
  private final Provider<TextBinder> textBinderProvider;
  private final Provider<ContainerBinder> containerBinderProvider;
  private final Provider<ImageBinder> imageBinderProvider;
  private final Provider<GifBinder> gifBinderProvider;
  private final Provider<SeparatorBinder> separatorBinderProvider;
  /**
   * GalleryBinder and TabsBinder are imported from the gallery and tabs subpackages of view2.divs;
   * the other element binders, apart from AudioBinder, come from view2.divs itself.
   */
  private final Provider<GalleryBinder> galleryBinderProvider;
  private final Provider<PagerBinder> pagerBinderProvider;
  private final Provider<TabsBinder> tabsBinderProvider;
  /**
   * StateBinder, StateViewBinder and StateDefaultBinder are three separate types, each with its
   * own provider; get fetches them at positions eleven, sixteen and seventeen.
   */
  private final Provider<StateBinder> stateBinderProvider;
  private final Provider<CustomBinder> customBinderProvider;
  private final Provider<SelectBinder> selectBinderProvider;
  private final Provider<SliderBinder> sliderBinderProvider;
  private final Provider<InputBinder> inputBinderProvider;
  private final Provider<StateViewBinder> stateViewBinderProvider;
  private final Provider<StateDefaultBinder> stateDefaultBinderProvider;
  /**
   * AudioBinder is imported from the audio package rather than view2.divs; it sits second to last,
   * just before VideoBinder.
   */
  private final Provider<AudioBinder> audioBinderProvider;
  private final Provider<VideoBinder> videoBinderProvider;

  /**
   * Stores each provider without calling it, so building the factory resolves no binders; they are
   * resolved only in get.
   */
  public DivBinderFactory(Provider<BaseBinder> baseBinderProvider,
      Provider<BaseDivBinder> divBinderProvider, Provider<TextBinder> textBinderProvider,
      Provider<ContainerBinder> containerBinderProvider,
      Provider<ImageBinder> imageBinderProvider, Provider<GifBinder> gifBinderProvider,
      Provider<SeparatorBinder> separatorBinderProvider,
      Provider<GalleryBinder> galleryBinderProvider, Provider<PagerBinder> pagerBinderProvider,
      Provider<TabsBinder> tabsBinderProvider, Provider<StateBinder> stateBinderProvider,
      Provider<CustomBinder> customBinderProvider, Provider<SelectBinder> selectBinderProvider,
      Provider<SliderBinder> sliderBinderProvider, Provider<InputBinder> inputBinderProvider,
      Provider<StateViewBinder> stateViewBinderProvider,
      Provider<StateDefaultBinder> stateDefaultBinderProvider,
      Provider<AudioBinder> audioBinderProvider, Provider<VideoBinder> videoBinderProvider) {
    // The assignments follow the parameter order. This has no effect at runtime, but it keeps the
    // five repeated lists easy to compare.
    this.baseBinderProvider = baseBinderProvider;
    this.divBinderProvider = divBinderProvider;
    this.textBinderProvider = textBinderProvider;
    this.containerBinderProvider = containerBinderProvider;
    this.imageBinderProvider = imageBinderProvider;
    this.gifBinderProvider = gifBinderProvider;
    this.separatorBinderProvider = separatorBinderProvider;
    this.galleryBinderProvider = galleryBinderProvider;
    this.pagerBinderProvider = pagerBinderProvider;
    this.tabsBinderProvider = tabsBinderProvider;
    this.stateBinderProvider = stateBinderProvider;
    this.customBinderProvider = customBinderProvider;
    this.selectBinderProvider = selectBinderProvider;
    this.sliderBinderProvider = sliderBinderProvider;
    this.inputBinderProvider = inputBinderProvider;
    this.stateViewBinderProvider = stateViewBinderProvider;
    this.stateDefaultBinderProvider = stateDefaultBinderProvider;
    this.audioBinderProvider = audioBinderProvider;
    this.videoBinderProvider = videoBinderProvider;
  }

  /**
   * Static creation method; it forwards all nineteen providers, in order, to the constructor.
   */
  public static DivBinderFactory create(Provider<BaseBinder> baseBinderProvider,
      Provider<BaseDivBinder> divBinderProvider, Provider<TextBinder> textBinderProvider,
      Provider<ContainerBinder> containerBinderProvider,
      Provider<ImageBinder> imageBinderProvider, Provider<GifBinder> gifBinderProvider,
      Provider<SeparatorBinder> separatorBinderProvider,
      Provider<GalleryBinder> galleryBinderProvider, Provider<PagerBinder> pagerBinderProvider,
      Provider<TabsBinder> tabsBinderProvider, Provider<StateBinder> stateBinderProvider,
      Provider<CustomBinder> customBinderProvider, Provider<SelectBinder> selectBinderProvider,
      Provider<SliderBinder> sliderBinderProvider, Provider<InputBinder> inputBinderProvider,
      Provider<StateViewBinder> stateViewBinderProvider,
      Provider<StateDefaultBinder> stateDefaultBinderProvider,
      Provider<AudioBinder> audioBinderProvider, Provider<VideoBinder> videoBinderProvider) {
    return new DivBinderFactory(
        baseBinderProvider,
        divBinderProvider,
        textBinderProvider,
        containerBinderProvider,
        imageBinderProvider,
        gifBinderProvider,
        separatorBinderProvider,
        galleryBinderProvider,
        pagerBinderProvider,
        tabsBinderProvider,
        stateBinderProvider,
        customBinderProvider,
        selectBinderProvider,
        sliderBinderProvider,
        inputBinderProvider,
        stateViewBinderProvider,
        stateDefaultBinderProvider,
        audioBinderProvider,
        videoBinderProvider
    );
  }

  /**
   * Builds a DivBinder from binders that are already resolved, for callers that hold instances
   * rather than providers. Every parameter has a distinct type, so a misplaced argument fails to
   * compile instead of silently wiring the wrong binder.
   */
  public static DivBinder newInstance(BaseBinder baseBinder, BaseDivBinder divBinder,
      TextBinder textBinder, ContainerBinder containerBinder, ImageBinder imageBinder,
      GifBinder gifBinder, SeparatorBinder separatorBinder, GalleryBinder galleryBinder,
      PagerBinder pagerBinder, TabsBinder tabsBinder, StateBinder stateBinder,
      CustomBinder customBinder, SelectBinder selectBinder, SliderBinder sliderBinder,
      InputBinder inputBinder, StateViewBinder stateViewBinder,
      StateDefaultBinder stateDefaultBinder, AudioBinder audioBinder,
      VideoBinder videoBinder) {
    // The argument order must match the DivBinder constructor's parameters; it is the types, not
    // the names, that keep them aligned.
    return new DivBinder(
        baseBinder,
        divBinder,
        textBinder,
        containerBinder,
        imageBinder,
        gifBinder,
        separatorBinder,
        galleryBinder,
        pagerBinder,
        tabsBinder,
        stateBinder,
        customBinder,
        selectBinder,
        sliderBinder,
        inputBinder,
        stateViewBinder,
        stateDefaultBinder,
        audioBinder,
        videoBinder
    );
  }

  @Override
  public DivBinder get() {
    // Calls get on all nineteen providers in field order before constructing anything, so if any
    // provider throws, no DivBinder is created. Each call returns a new DivBinder; whether the
    // binders inside it are shared across calls depends on their own bindings.
    return newInstance(baseBinderProvider.get(), divBinderProvider.get(), textBinderProvider.get(),
        containerBinderProvider.get(), imageBinderProvider.get(), gifBinderProvider.get(),
        separatorBinderProvider.get(), galleryBinderProvider.get(), pagerBinderProvider.get(),
        tabsBinderProvider.get(), stateBinderProvider.get(), customBinderProvider.get(),
        selectBinderProvider.get(), sliderBinderProvider.get(), inputBinderProvider.get(),
        stateViewBinderProvider.get(), stateDefaultBinderProvider.get(), audioBinderProvider.get(),
        videoBinderProvider.get());
  }
}
