package compat;

import app.vpn.config.VpnConfigRepository;

/** Hands the shared repository to the view models. */
public final class ConfigProvider {
    /**
     * Final, so every view model given this provider sees the same repository.
     */
    public final VpnConfigRepository repository;

    public ConfigProvider(VpnConfigRepository repository) {
        this.repository = repository;
    }
}
