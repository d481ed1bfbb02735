// Part of the stand-in for the app's backend (see StubServer): one work (opus) and the generation task that paints it.
package com.gartavik.server;

final class Work {
    static final long RUN_MS = 30_000;

    final int id;
    final String taskId;
    final long created = System.currentTimeMillis();
    String ownerId;
    String nickname = "";
    String title = "";
    String prompt = "";
    String fmtPrompt = "";
    String negativePrompt = "";
    String type = "1";
    String drawingId = "";
    String drawingImage = "";
    int width;
    int height;
    int isHigh;
    int price;
    int contriStatus;
    boolean trial;
    boolean overTimes;
    boolean video;
    boolean seed;
    int polls;
    int listViews;

    Work(int id) {
        this.id = id;
        taskId = "task" + id;
    }

    /** The first poll of a task reports it running; it is finished from the second on (or after RUN_MS). */
    boolean done() {
        return seed || polls >= 2 || listViews >= 2 || System.currentTimeMillis() - created > RUN_MS;
    }

    boolean published() {
        return seed || contriStatus == 3;
    }

    String seedText() {
        return prompt.isEmpty() ? drawingImage + id : prompt;
    }
}
