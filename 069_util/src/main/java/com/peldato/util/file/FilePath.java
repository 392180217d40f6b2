/*
 * Holds a search path as an ordered list of string elements, parsed from and rendered to one
 * string joined by the platform's path separator. Elements can be added one at a time or as Files;
 * the working directory is kept alongside and is not applied to the elements here.
 */
package com.peldato.util.file;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class FilePath
{
    File currentWorkingDirectory;
    List<String> elements = new ArrayList<>();

    public FilePath()
    {
        this(null, "");
    }

    public FilePath(File currentWorkingDirectory)
    {
        this(currentWorkingDirectory, "");
    }

    public FilePath(String path)
    {
        this(null, path);
    }

    /**
     * A single String argument selects the parsing constructor instead, so only two or more
     * strings, or an array, arrive here, and these are added unsplit.
     */
    public FilePath(String... elements)
    {
        this(null, elements);
    }

    public FilePath(File currentWorkingDirectory, String path)
    {
        setCurrentWorkingDirectory(currentWorkingDirectory);
        setPath(path);
    }

    public FilePath(File currentWorkingDirectory, String... elements)
    {
        setCurrentWorkingDirectory(currentWorkingDirectory);

        for (String element : elements)
        {
            add(element);
        }
    }

    public FilePath clear()
    {
        elements.clear();

        return this;
    }

    public FilePath setCurrentWorkingDirectory(File currentWorkingDirectory)
    {
        this.currentWorkingDirectory = currentWorkingDirectory;

        return this;
    }

    public File getCurrentWorkingDirectory()
    {
        return currentWorkingDirectory;
    }

    public void setPath(String path)
    {
        clear();

        // Every character in the delimiter string splits the input, and empty tokens are dropped:
        // with ':' as separator, "a::b\n" gives [a, b].
        StringTokenizer elements = new StringTokenizer(path, File.pathSeparator + "\n\r");

        while (elements.hasMoreTokens())
        {
            add(elements.nextToken());
        }
    }

    public String getPath()
    {
        StringBuilder path = new StringBuilder();

        for (String element : getElements())
        {
            // Each element is followed by a separator, so [a, b] renders as "a:b:"; setPath reads
            // that back to the same list.
            path.append(element).append(File.pathSeparator);
        }

        return path.toString();
    }

    public FilePath add(String element)
    {
        elements.add(element);

        return this;
    }

    public FilePath add(File element)
    {
        return add(element.getAbsolutePath());
    }

    /**
     * Returns the live list, so changes made through it alter this path.
     */
    public List<String> getElements()
    {
        return elements;
    }
}
