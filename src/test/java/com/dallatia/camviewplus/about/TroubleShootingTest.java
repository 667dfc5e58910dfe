package com.dallatia.camviewplus.about;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.webkit.WebView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.utils.brand.CurrentProductProfile;
import com.dallatia.camviewplus.utils.brand.ProductRegistry;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/** Troubleshooting (opened from a device row's link): the page its URL setting names, here a page on this machine. */
@RunWith(RobolectricTestRunner.class)
public class TroubleShootingTest {
    private HttpServer server;
    private String url;

    @Before
    public void localPage() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/troubleshooting/", exchange -> {
            byte[] page = "<html><title>Troubleshooting</title></html>".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, page.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(page);
            }
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/troubleshooting/";
        ProductRegistry.product = new CurrentProductProfile() {
            @Override
            public String getTroubleShootingUrl() {
                return url;
            }
        };
        ProductRegistry.initProduct();
    }

    @After
    public void stop() {
        ProductRegistry.product = null;
        ProductRegistry.initProduct();
        server.stop(0);
    }

    @Test
    public void loadsTheConfiguredPageAndOffersAReloadWhenItFails() {
        TroubleShootingActivity page = Robolectric.buildActivity(TroubleShootingActivity.class).setup().get();
        WebView web = page.findViewById(R.id.privacy_webview);
        assertEquals(url, Shadows.shadowOf(web).getLastLoadedUrl());

        View noInternet = page.findViewById(R.id.no_internet_layout);
        Shadows.shadowOf(web).getWebViewClient().onReceivedError(web, -2, "no net", url);
        assertEquals(View.VISIBLE, noInternet.getVisibility());
        page.findViewById(R.id.refresh_internet).performClick();
        assertEquals(View.GONE, noInternet.getVisibility());
        assertEquals(1, Shadows.shadowOf(web).getReloadInvocations());
    }
}
