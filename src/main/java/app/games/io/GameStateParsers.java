package app.games.io;

import android.content.Context;
import android.net.Uri;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/** Reads a PBN file into lines and splits it into games. */
public final class GameStateParsers {
    private GameStateParsers() {
    }

    /** The lines of the file (ISO-8859-1), null when it is empty. */
    public static ArrayList<String> readLines(Context context, Uri uri) throws IOException {
        try (InputStream stream = context.getContentResolver().openInputStream(uri)) {
            return readLines(stream);
        }
    }

    public static ArrayList<String> readLines(InputStream stream) throws IOException {
        ArrayList<String> lines = new ArrayList<>();
        BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.ISO_8859_1));
        for (String line = reader.readLine(); line != null; line = reader.readLine()) lines.add(line);
        return lines.isEmpty() ? null : lines;
    }

    /**
     * Splits the lines at each "[Event " line; every game gets the "%" header lines first. With at most one
     * event the lines come back whole. The flag is true when the first "[Declarer " line does not end in "?" or "?"]".
     */
    public static Pair<List<List<String>>, Boolean> parse(List<String> input) {
        List<String> lines = input != null ? input : new ArrayList<>();
        ArrayList<String> header = new ArrayList<>();
        ArrayList<Integer> events = new ArrayList<>();
        Boolean declarerKnown = null;
        for (int i = 0; i < lines.size(); i++) {
            String line = lines.get(i);
            if (line == null) continue;
            if (line.startsWith("%")) header.add(line);
            if (line.startsWith("[Event ")) events.add(i);
            if (declarerKnown == null && line.startsWith("[Declarer ")) declarerKnown = !line.endsWith("?") && !line.endsWith("?\"]");
        }
        ArrayList<List<String>> games = new ArrayList<>();
        if (events.size() > 1) {
            for (int e = 0; e < events.size(); e++) {
                ArrayList<String> game = new ArrayList<>(header);
                int end = e + 1 < events.size() ? events.get(e + 1) : lines.size();
                game.addAll(lines.subList(events.get(e), end));
                games.add(game);
            }
        } else {
            games.add(lines);
        }
        return new Pair<>(games, declarerKnown != null && declarerKnown);
    }
}
