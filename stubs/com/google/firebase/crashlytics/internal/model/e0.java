// Compile-level stand-in for crashlytics AutoValue device info, as its use suggests; reached by no job.
package com.google.firebase.crashlytics.internal.model;

public class e0 {
    private final Integer arch;
    private final String model;
    private final Integer cores;
    private final Long ram;
    private final Long diskSpace;
    private final Boolean simulator;
    private final Integer state;
    private final String manufacturer;
    private final String modelClass;

    public e0(Integer arch, String model, Integer cores, Long ram, Long diskSpace, Boolean simulator, Integer state,
            String manufacturer, String modelClass) {
        this.arch = arch;
        this.model = model;
        this.cores = cores;
        this.ram = ram;
        this.diskSpace = diskSpace;
        this.simulator = simulator;
        this.state = state;
        this.manufacturer = manufacturer;
        this.modelClass = modelClass;
    }
}
