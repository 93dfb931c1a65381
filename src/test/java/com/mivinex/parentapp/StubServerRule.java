package com.mivinex.parentapp;

import com.mivinex.parentapp.Constants.PPUConstants;

import org.junit.rules.ExternalResource;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import server.StubServer;

/**
 * Starts the server stand-in on a free port with data the test writes, and points the app's
 * server setting at it.
 */
public class StubServerRule extends ExternalResource {
    private final TemporaryFolder folder = new TemporaryFolder();
    private StubServer server;

    @Override
    protected void before() throws Throwable {
        folder.create();
        server = StubServer.start(0, folder.getRoot());
        PPUConstants.setServerRoot(server.url());
    }

    @Override
    protected void after() {
        server.stop();
        folder.delete();
    }

    /** Stores the answer for a path (relative to the server root), e.g. "school_lms/public/api/v1.0/x/action.json". */
    public StubServerRule put(String path, String json) throws IOException {
        File file = new File(folder.getRoot(), path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        return this;
    }

    public StubServer server() {
        return server;
    }
}
