package com.bramevex.assets;

import com.bramevex.utils.AssetsFactory;

public class GameAssetFactory extends AssetsFactory {
}
