/*
 * Supplies DivPair objects to Dagger by pulling two PairItem values, first and then second, from
 * separate providers on every get call.
 */
package com.yandex.div.core.view2;

import pair.PairItem;

import javax.inject.Provider;

public final class DivPairFactory implements dagger.internal.Factory<DivPair> {
  private final Provider<PairItem> firstProvider;
  private final Provider<PairItem> secondProvider;

  public DivPairFactory(Provider<PairItem> firstProvider,
      Provider<PairItem> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static DivPairFactory create(Provider<PairItem> firstProvider,
      Provider<PairItem> secondProvider) {
    return new DivPairFactory(firstProvider, secondProvider);
  }

  public static DivPair newInstance(PairItem first, PairItem second) {
    return new DivPair(first, second);
  }

  @Override
  public DivPair get() {
    // Both providers have the PairItem type, so swapping them in create still compiles but
    // reverses the pair.
    return newInstance(firstProvider.get(), secondProvider.get());
  }
}
