/*
 * Builds a combo renderer from a column-data module and a line-data module. The provider
 * constructor wraps each provider in its module, sharing the same context and container, then
 * delegates to the module constructor.
 */
package com.belnevio.sports;

import android.content.Context;

// Combines a data module and a config module into one renderer

public class ModuleCompositor extends ComboChartRenderer {
    private DataModule dataModule;
    private ConfigModule configModule;

    public ModuleCompositor(Context context, AppContext2 chartContainer, ColumnChartProvider dataProvider, LineChartDataProvider configDataProvider) {
        this(context, chartContainer, new DataModule(context, chartContainer, dataProvider), new ConfigModule(context, chartContainer, configDataProvider));
    }

    public ModuleCompositor(Context context, AppContext2 chartContainer, DataModule dataModule, ConfigModule configModule) {
        super(context, chartContainer);

        this.dataModule = dataModule;
        this.configModule = configModule;

        // Both modules go into the inherited renderers collection, data module first, after the
        // superclass constructor has run.
        renderers.add(this.dataModule);
        renderers.add(this.configModule);
    }
}
